package graphml.serializers;

/**
 * A realizer serializer.
 */
class a_ implements C {
}
