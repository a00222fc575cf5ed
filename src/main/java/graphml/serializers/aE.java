package graphml.serializers;

/**
 * A realizer serializer.
 */
class aE implements C {
}
