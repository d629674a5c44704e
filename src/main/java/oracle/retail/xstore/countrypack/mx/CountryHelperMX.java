package oracle.retail.xstore.countrypack.mx;

import dtv.data2.access.DataFactory;
import dtv.pos.common.TransactionType;
import dtv.pos.iframework.ILocationFactory;
import dtv.util.xmlexport.XmlExportWriter;
import dtv.util.zip.GZipUtils;
import dtv.xst.dao.countrypack.civc.ISaleInvoice;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trn.IPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import oracle.retail.xstore.countrypack.common.FileOperationsHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceHelper;
import oracle.retail.xstore.countrypack.common.invoice.InvoiceType;
import oracle.retail.xstore.countrypack.common.invoice.reporting.IInvoiceBean;
import oracle.retail.xstore.countrypack.mx.cfdi.CFDIHelper;
import oracle.retail.xstore.countrypack.mx.cfdi.v40.Comprobante;
import oracle.retail.xstore.countrypack.mx.services.ICFDIService;
import oracle.retail.xstore.countrypack.mx.services.request.ICFDIRequest;
import oracle.retail.xstore.countrypack.mx.services.response.ICFDIResponse;

/**
 * The Class CountryHelperMX.
 */
public class CountryHelperMX
{
   /** The Constant FISCAL_CP_PROPERTY. */
   public static final String FISCAL_CP_PROPERTY    = "FISCAL_CP";

   /** The Constant FISCAL_NAME_PROPERTY. */
   public static final String FISCAL_NAME_PROPERTY  = "FISCAL_NAME";

   /** The Constant FISCAL_REGIMEN_PROPERTY. */
   public static final String FISCAL_REGIMEN_PROPERTY = "FISCAL_REGIMEN";

   /** The Constant FISCAL_RFC_PROPERTY. */
   public static final String FISCAL_RFC_PROPERTY   = "FISCAL_RFC";

   /**
    * Marker byte placed before the GZIP payload. zipCFDIXml writes it at index 0 and unzipCFDIXml
    * decompresses only input that starts with it.
    */
   private static final byte RECEIPT_FORMAT_GZIP = 0x67;

   public static final String CRM_USE_CFDI = "CRM_USE_CFDI";

   public static final String CRM_FISCAL_REGIMEN = "CRM_FISCAL_REGIMEN";

   @Inject
   private ILocationFactory _locFactory;

   @Inject
   private FileOperationsHelper _fileOperationsHelper;

   /** The _ws. */
   @Inject
   protected Provider<ICFDIService> _ws;

   /** The invoiceHelper instance. */
   @Inject
   private InvoiceHelper invoiceHelper_;

   /** Instance of a retail Location object. */
   private IRetailLocation _loc;

   /** The _tipo relacion. */
   private String           _tipoRelacion;

   /** The _cert number. */
   private String           _certNumber;

   /** The FISCAL_NAME for global invoices. */
   private String           _globalInvoicePartyName;

   /** The Tax Payer uso CFDI for global invoices. */
   private String           _globalInvoicePartyUsoCFDI;

   /** The fiscal regime for global invoices. */
   private String           _globalInvoicePartyFiscalRegime;

   /** The customer RFC for some generic global invoices. */
   private String           _genericCustomerRFC;

   /**
    * Creates and returns a Sale Invoice (ISaleInvoice) using the ICFDIResponse. In case the ICFDIResponse is not authorized this function sets the invoice types to PENDING_***.
    * 
    * @param argInvoice the ISaleInvoice object
    * @param argCfdiResponse the ICFDIResponse object
    * @param argInvoiceBean is a "Invoice data entry" object with information from the CFDI.
    * @param argTransaction is a POS Transaction object
    * 
    * @return ISaleInvoice returns the new Sale Invoice (ISaleInvoice)
    */
   public ISaleInvoice createMxInvoice(ISaleInvoice argInvoice, ICFDIResponse argCfdiResponse,
         IInvoiceBean argInvoiceBean, IPosTransaction argTransaction)
   {
      // Passes a null confirmation, so the CFDI_CONFIRMATION property is still set, but to null.
      return createMxInvoice(argInvoice, argCfdiResponse, argInvoiceBean, argTransaction, null);
   }

   /**
    * Creates and returns a Sale Invoice (ISaleInvoice) using the ICFDIResponse. In case the ICFDIResponse is not authorized this function sets the invoice types to PENDING_***.
    * 
    * @param argInvoice the ISaleInvoice object
    * @param argCfdiResponse the ICFDIResponse object
    * @param argInvoiceBean is a "Invoice data entry" object with information from the CFDI.
    * @param argTransaction is a POS Transaction object
    * @param argCfdiConfirmation is a String
    * 
    * @return ISaleInvoice returns the new Sale Invoice (ISaleInvoice)
    */
   public ISaleInvoice createMxInvoice(ISaleInvoice argInvoice, ICFDIResponse argCfdiResponse,
         IInvoiceBean argInvoiceBean, IPosTransaction argTransaction, String argCfdiConfirmation)
   {
      // A null response is handled like an unauthorized one. argInvoiceBean must be non-null in
      // both branches.
      if ((argCfdiResponse != null) && (argCfdiResponse.isAuthorized()))
      {
         if (argInvoiceBean.isPendingGlobalInvoiceOrCreditNote())
         {

            if (argInvoice.getInvoiceType().equalsIgnoreCase(InvoiceType.PENDING_GLOBAL_INVOICE.getName()))
            {
               argInvoice.setInvoiceType(InvoiceType.GLOBAL_INVOICE.getName());
            }
            else if (argInvoice.getInvoiceType().equalsIgnoreCase(InvoiceType.PENDING_GLOBAL_CREDIT_NOTE.getName()))
            {
               argInvoice.setInvoiceType(InvoiceType.GLOBAL_CREDIT_NOTE.getName());
            }
            // Removes every "PENDING_" in the sequence id, for example "PENDING_123" becomes
            // "123". This runs even when the type matched neither pending value.
            argInvoice.setSequenceId(argInvoice.getSequenceId().replace("PENDING_", ""));
         }
      }
      else
      {
         // The pending marks go on the bean's own invoice, not on argInvoice. The sequence id is
         // prefixed whatever the invoice type was.
         if (argInvoiceBean.isGlobalInvoiceOrCreditNote())
         {

            if (argInvoiceBean.getInvoice().getInvoiceType().equalsIgnoreCase(InvoiceType.GLOBAL_INVOICE.getName()))
            {
               argInvoiceBean.getInvoice().setInvoiceType(InvoiceType.PENDING_GLOBAL_INVOICE.getName());
            }
            else if (argInvoiceBean.getInvoice().getInvoiceType()
                  .equalsIgnoreCase(InvoiceType.GLOBAL_CREDIT_NOTE.getName()))
            {
               argInvoiceBean.getInvoice().setInvoiceType(InvoiceType.PENDING_GLOBAL_CREDIT_NOTE.getName());
            }

            argInvoiceBean.getInvoice().setSequenceId("PENDING_" + argInvoiceBean.getInvoice().getSequenceId());
         }

      }
      // The UUID is read only for an authorized response. Otherwise the external invoice id keeps
      // its previous value.
      if ((argCfdiResponse != null) && (argCfdiResponse.isAuthorized()))
      {
         // Set the UUID to External Invoice Id
         argInvoice.setExternalInvoiceId(argCfdiResponse.getTimbreFiscalDigital().getUUID());
      }

      // Always written, so an earlier confirmation is replaced even when the argument is null.
      argInvoice.setStringProperty("CFDI_CONFIRMATION", argCfdiConfirmation);

      // if the event is a Deferred Invoice we have to update the Xref table with the invoice for the given POS Transaction
      if (TransactionType.DEFERRED_INVOICE.matches(argTransaction))
      {
         // Runs after all invoice fields above are set, so the cross reference is built from the
         // final type and sequence id.
         invoiceHelper_.addInvoiceXref(argInvoice, argTransaction);
      }

      return argInvoice;
   }

   /**
    * Generate the CFDI using the web service
    * 
    * @param argRequest the CFDI Request object
    * @return the CFDI response object
    */
   public ICFDIResponse generateCFDI(ICFDIRequest argRequest)
   {
      // The service is obtained from the provider on every call, not kept in a field.
      return _ws.get().generateCFDI(argRequest);
   }

   /**
    * Generate the CFDI file inside the export folder
    * 
    * @param argResponse the CFDI response object
    */
   public void generateCFDIXmlFile(ICFDIResponse argResponse)
   {
      // The file is named from the response UUID, so the response must carry a stamp. An existing
      // file with the same UUID is overwritten.
      File file = getXMLCFDIFileName(argResponse).toFile();
      try
      {
         // Written as UTF-8, the encoding the CFDI XML declares, as when zipping.
         try (FileWriter fw = new FileWriter(file, StandardCharsets.UTF_8))
         {
            fw.write(argResponse.getResponseString());
         }
      }
      catch (IOException ex)
      {
         // Write failures are only logged. The caller gets no signal that the file is missing.
         CFDIHelper.cfdiLogger.error(ex);
      }
   }

   /**
    * Gets the _cert number.
    * 
    * @return the certNumber
    */
   public String getCertNumber()
   {
      return _certNumber;
   }

   /**
    * Gets the comprobante from XML string.
    * 
    * @param argCfdiAsString the XML string
    * @return the Comprobante
    * @throws JAXBException the JAXB exception
    */
   public Comprobante getComprobanteFromXMLString(String argCfdiAsString)
         throws JAXBException
   {
      // A new JAXB context is built on every call.
      JAXBContext jaxbContext = JAXBContext.newInstance(Comprobante.class);
      Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
      StringReader reader = new StringReader(argCfdiAsString);
      return (Comprobante) unmarshaller.unmarshal(reader);
   }

   /**
    * Gets the deferred transaction from the given invoice.
    * 
    * @param argInvoice the sale invoice object
    * @return the POS transaction object
    */
   public IPosTransaction getDeferedTransFromInvoice(ISaleInvoice argInvoice)
   {
      IPosTransaction result = null;
      // The lookup key is taken from the invoice, using its invoice transaction sequence as the
      // transaction sequence.
      PosTransactionId transId = new PosTransactionId();
      transId.setBusinessDate(argInvoice.getBusinessDate());
      transId.setOrganizationId(argInvoice.getOrganizationId());
      transId.setRetailLocationId(argInvoice.getRetailLocationId());
      transId.setTransactionSequence(argInvoice.getInvoiceTransactionSequence());
      transId.setWorkstationId(argInvoice.getWorkstationId());

      result = (IPosTransaction) DataFactory.getObjectByIdNoThrow(transId);

      return result;
   }

   /**
    * Gets the generic customer RFC for some generic global invoices.
    * 
    * @return the generic customer RFC
    */
   public String getGenericCustomerRFC()
   {
      return _genericCustomerRFC;
   }

   /**
    * Gets the fiscal regime for global invoices.
    * 
    * @return the global Invoice Party fiscal regime
    */
   public String getGlobalInvoicePartyFiscalRegime()
   {
      return _globalInvoicePartyFiscalRegime;
   }

   /**
    * Gets the FISCAL_NAME for global invoices.
    * 
    * @return the global invoice party name
    */
   public String getGlobalInvoicePartyName()
   {
      return _globalInvoicePartyName;
   }

   /**
    * Gets the Tax Payer uso CFDI for global invoices.
    * 
    * @return the global Invoice Party uso CFDI
    */
   public String getGlobalInvoicePartyUsoCFDI()
   {
      return _globalInvoicePartyUsoCFDI;
   }

   /**
    * Gets the retail location object from the location factory.
    * 
    * @param argRetailLocationId the retail location id
    * @return the retail location object
    */
   public IRetailLocation getRetailLocation(int argRetailLocationId)
   {
      // The first location loaded is cached. Later calls return it even when they pass a different
      // id.
      if (_loc == null)
      {
         _loc = _locFactory.getStoreById(argRetailLocationId);
      }
      return _loc;
   }

   /**
    * Gets the _tipo relacion.
    * 
    * @return the tipoRelacion
    */
   public String getTipoRelacion()
   {
      return _tipoRelacion;
   }

   /**
    * Gets the xML CFDI file name.
    * 
    * @param argResponse the CFDI Response object.
    * @return the path to generate the file.
    */
   public Path getXMLCFDIFileName(ICFDIResponse argResponse)
   {
      // The export folder is requested on every call, before the path is built.
      String exportFolder = _fileOperationsHelper.createExportFolder();
      return Paths.get(exportFolder, argResponse.getTimbreFiscalDigital().getUUID().toString().concat(".xml"));
   }

   /**
    * Sets the _cert number.
    * 
    * @param argCertNumber
    */
   public void setCertNumber(String argCertNumber)
   {
      _certNumber = argCertNumber;
   }

   /**
    * Sets the generic customer RFC for some generic global invoices.
    * 
    * @param argGenericCustomerRFC the generic RFC to be loaded in the CFDI (full public)
    */
   public void setGenericCustomerRFC(String argGenericCustomerRFC)
   {
      _genericCustomerRFC = argGenericCustomerRFC;
   }

   /**
    * Sets the fiscal regime for global invoices.
    * 
    * @param argGlobalInvoicePartyFiscalRegime
    */
   public void setGlobalInvoicePartyFiscalRegime(String argGlobalInvoicePartyFiscalRegime)
   {
      _globalInvoicePartyFiscalRegime = argGlobalInvoicePartyFiscalRegime;
   }

   /**
    * Sets the FISCAL_NAME for global invoices.
    * 
    * @param argGlobalInvoicePartyName
    */
   public void setGlobalInvoicePartyName(String argGlobalInvoicePartyName)
   {
      _globalInvoicePartyName = argGlobalInvoicePartyName;
   }

   /**
    * Sets the Tax Payer uso CFDI for global invoices.
    * 
    * @param argGlobalInvoicePartyUsoCFDI
    */
   public void setGlobalInvoicePartyUsoCFDI(String argGlobalInvoicePartyUsoCFDI)
   {
      _globalInvoicePartyUsoCFDI = argGlobalInvoicePartyUsoCFDI;
   }

   /**
    * Sets the _tipo relacion.
    * 
    * @param argTipoRelacion the new _tipo relacion
    */
   public void setTipoRelacion(String argTipoRelacion)
   {
      _tipoRelacion = argTipoRelacion;
   }

   /**
    * Unzips the compressed CFDI string.
    * 
    * @param argBytes the compressed CFDI string.
    * @return the unzipped CFDI
    */
   public String unzipCFDIXml(byte[] argBytes)
   {
      String response = null;
      // Null, empty or unmarked input returns null rather than throwing.
      if ((argBytes != null) && (argBytes.length != 0))
      {
         // prepare to decompress - check the first byte and decompress appropriately.
         if (argBytes[0] == RECEIPT_FORMAT_GZIP)
         {
            // GZIP compression
            response = new String(GZipUtils.unzip(argBytes, 1, argBytes.length - 1), StandardCharsets.UTF_8);
         }

      }
      return response;
   }

   /**
    * Zips the CFDI XML.
    * 
    * @param argResponse the XML
    * @return the zipped CFDI
    * @throws IOException Signals that an I/O exception has occurred.
    */
   public byte[] zipCFDIXml(String argResponse)
         throws IOException
   {
      StringWriter sw = new StringWriter();
      // The XML declaration goes first, ahead of the CFDI content.
      sw.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
      byte[] unzipped = null;
      try (XmlExportWriter w = new XmlExportWriter(sw, false))
      {
         w.write(argResponse);
         unzipped = sw.getBuffer().toString().getBytes("UTF-8");
      }

      byte[] zipped = GZipUtils.zip(unzipped);
      // One extra byte for the marker. For example, a 40 byte GZIP payload gives 41 bytes, with
      // the payload starting at index 1.
      byte[] bytes = new byte[zipped.length + 1];

      // set the format indicator at the front
      bytes[0] = RECEIPT_FORMAT_GZIP;
      System.arraycopy(zipped, 0, bytes, 1, zipped.length);
      return bytes;
   }
}
