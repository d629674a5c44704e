/*
 * Signs text with RSA over SHA-1 and returns the signature as Base64. On each call,
 * generateSignature asks the nested loader for a private key. The loader rebuilds a JKS keystore
 * from an embedded byte array by running it through encode, loads it with a password made the same
 * way, and reads the key under an alias that is also derived through encode. Any checked I/O or
 * security failure is logged and comes back as an empty string, so callers must treat "" as a
 * failure.
 */
package oracle.retail.xstore.countrypack.pt;

import dtv.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;

import org.apache.log4j.Logger;

/**
 * Class generates a signature using the private key stored in an embedded keystore.
 */
public class PtFiscalSignatureMgr
{
    private static final Logger _logger = Logger.getLogger(PtFiscalSignatureMgr.class);

    /**
     * Generates the signature for the data passed to the argSignInput parameter
     *
     * @param argSignInput the text to sign
     * @return generated base64 encoded signature, or an empty string on failure
     */
    public String generateSignature(String argSignInput)
    {
        try
        {
            // A new Signature is made on every call, so no signing state is shared between calls
            // or threads.
            Signature signer = Signature.getInstance("SHA1withRSA");
            // The keystore is rebuilt and loaded again on each call, because nothing is cached.
            signer.initSign(KeyStoreLoader.getPrivateKey());

            // UTF-8 makes the signed bytes independent of the platform's default charset. A null
            // argSignInput throws a NullPointerException, which none of the catches below handle.
            signer.update(argSignInput.getBytes("UTF-8"));
            byte[] signatureBytes = signer.sign();

            return Base64.byteArrayToBase64(signatureBytes);
        }
        catch (NoSuchAlgorithmException ex)
        {
            // NoSuchAlgorithmException and InvalidKeyException are subclasses of
            // GeneralSecurityException, so their catches must come before the broader one or the
            // class will not compile.
            _logger.error(ex);
        }
        catch (InvalidKeyException ex)
        {
            _logger.error(ex);
        }
        catch (IOException ex)
        {
            _logger.error(ex);
        }
        catch (GeneralSecurityException ex)
        {
            _logger.error(ex);
        }
        // This line is reached only after one of the caught exceptions has been logged.
        return "";
    }
    
    private static class KeyStoreLoader 
    {
        public static KeyStore getKeyStore() throws  GeneralSecurityException, IOException { 
            // JKS keystore contents, masked by encode()
            byte[] data = { 0 }; 
             // Passing the embedded bytes through encode restores the keystore bytes that load
             // expects.
             ByteArrayInputStream bis=new ByteArrayInputStream(encode(data)); 
             KeyStore kstore = KeyStore.getInstance("jks"); 
             // Load throws an IOException if the bytes are not a readable keystore or the password
             // does not match.
             kstore.load(bis,getPassword()); 
             return kstore; 
        } 
        public static char[] getPassword() { 
            return encodeToString(new byte[]{0}).toCharArray(); } 
         public static PrivateKey getPrivateKey() throws IOException, GeneralSecurityException 
         { 
             KeyStore kstore = getKeyStore();
             // getKey returns null when no entry has this alias, and the cast lets that null
             // through to the caller.
             return (PrivateKey)kstore.getKey(getKeyAlias(), getPassword()); 
         } 
         // XORs each byte with a repeating ten-byte mask; applying it twice restores the input
         static byte[] encode(byte[] argBytes) { 
             // The output is the same length as the input, so an empty input gives an empty array.
             byte[] results = new byte[argBytes.length];
             for(int i=0;i<argBytes.length;i++){ 
                 // For a non-negative index, i%10 always falls in 0 to 9, so the default branch is
                 // never reached. For example, index 13 takes case 3: a byte of 1 becomes 1^20=21,
                 // and 21^20 gives 1 back.
                 switch(i%10){ 
                     default: throw new Error("unhandled case "+(i%10)); 

                     case 0:{ 
                         results[i]=(byte)(argBytes[i] ^ -23); 
                         break; } 
                     case 1:{ 
                         results[i]=(byte)(argBytes[i] ^ 30); 
                         break; 
                     } 
                     case 5:{ 
                         results[i]=(byte)(argBytes[i] ^ 63); 
                         break; 
                     } 
                     case 2:{ 
                         results[i]=(byte)(argBytes[i] ^ 31); 
                         break; 
                     } 
                     case 3:{ 
                         results[i]=(byte)(argBytes[i] ^ 20); 
                         break; 
                     } 
                     case 4:{ 
                         results[i]=(byte)(argBytes[i] ^ 105); 
                         break; 
                     } 

                     case 7:{ 
                         results[i]=(byte)(argBytes[i] ^ 78); 
                         break; 
                     } 

                     case 9:{ 
                         results[i]=(byte)(argBytes[i] ^ -63); 
                         break; 
                     } 

                     case 6:{ 
                         results[i]=(byte)(argBytes[i] ^ -34); 
                         break; 
                     } 

                     case 8:{ 
                         results[i]=(byte)(argBytes[i] ^ 51); 
                         break; 
                     } 
                 } 
             } 
             return results; 
         } 

         private static String encodeToString(byte[] argBytes){ 
             try { 
                 return new String(encode(argBytes),"UTF-8");} 
                 catch(Exception ex){ 
                     // UTF-8 is a charset every Java platform must support, so this Error is
                     // reached only if that requirement fails.
                     throw new Error(ex); 
                 } 
         } 

         /**
          * The alias is decoded from this fixed seven-byte array on every call.
          */
         private static String getKeyAlias(){ 
             return encodeToString(new byte[]{-102, 127, 121, 96, 29, 79, -86}); 
         } 
}
 }
