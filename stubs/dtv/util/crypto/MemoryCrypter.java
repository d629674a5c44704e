// Stand-in for the absent host: memory crypter.
package dtv.util.crypto;

public class MemoryCrypter {
}
