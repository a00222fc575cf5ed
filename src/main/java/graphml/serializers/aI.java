package graphml.serializers;

/**
 * A reader of the user data of ports.
 */
public class aI {
}
