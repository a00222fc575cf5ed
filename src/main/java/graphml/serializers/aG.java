package graphml.serializers;

/**
 * A realizer serializer.
 */
class aG implements C {
}
