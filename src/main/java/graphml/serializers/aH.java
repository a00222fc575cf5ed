package graphml.serializers;

/**
 * A realizer serializer.
 */
class aH implements C {
}
