package oracle.retail.xstore.countrypack.mx;

import dtv.hardware.rcptbuilding.Rcpt;
import dtv.util.xmlexport.XmlExportWriter;

import java.io.IOException;

/**
 * A shim for <code>Rcpt</code> which allows the CFDI String to be passed into it.
 */
public class CFDIRcpt extends Rcpt
{
   private static final long serialVersionUID = 6316381743021635282L;

   private String _documentId;

   private String _cfdiAsString;

   /**
    * Instantiates a new Rcpt holding the given CFDI content.
    *
    * @param argCfdiAsString the CFDI content as a string.
    * @param argDocumentId the unique id for this document
    */
   public CFDIRcpt(String argCfdiAsString, String argDocumentId)
   {
      // The document id given here goes only to the superclass. getDocumentId reads the separate
      // _documentId field, which stays null until setDocumentId is called.
      super(argCfdiAsString, argDocumentId);
      _cfdiAsString = argCfdiAsString;
   }

   /**
    * @return cfdiAsString
    */
   public String getCfdiAsString()
   {
      return _cfdiAsString;
   }

   /*
    * (non-Javadoc)
    *
    * @see dtv.hardware.rcptbuilding.IDocument#getDocumentId()
    */
   @Override
   public String getDocumentId()
   {
      return _documentId;
   }

   /*
    * (non-Javadoc)
    *
    * @see dtv.hardware.rcptbuilding.IDocument#setDocumentId(java.lang.String)
    */
   @Override
   public void setDocumentId(String argDocumentId)
   {
      _documentId = argDocumentId;
   }

   /*
    * (non-Javadoc)
    *
    * @see dtv.hardware.rcptbuilding.Rcpt#writeXml(dtv.util.xmlexport. XmlExportWriter)
    */
   @Override
   public void writeXml(XmlExportWriter argW)
      throws IOException
   {
      // Writes the stored CFDI string unchanged in place of the superclass output, so the exported
      // XML is exactly the CFDI content.
      argW.write(_cfdiAsString);
   }
}
