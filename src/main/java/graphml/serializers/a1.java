package graphml.serializers;

/**
 * A realizer serializer.
 */
class a1 implements C {
}
