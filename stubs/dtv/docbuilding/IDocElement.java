// Stand-in for the absent host: one element of a built document.
package dtv.docbuilding;

public interface IDocElement {
}
