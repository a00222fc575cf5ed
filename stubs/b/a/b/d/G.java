// Stand-in for the outside graph library, which cannot be had here: only the members that the project calls.
package b.a.b.d;

/**
 * A data provider of the read context.
 */
public class G {
}
