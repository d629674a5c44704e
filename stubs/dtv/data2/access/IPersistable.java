// Stand-in for the absent host: an object the host's persistence can store.
package dtv.data2.access;

public interface IPersistable {
}
