package graphml.serializers;

/**
 * A realizer serializer.
 */
class aU implements C {
}
