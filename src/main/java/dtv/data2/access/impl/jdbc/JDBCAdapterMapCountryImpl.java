/*
 * Fills the inherited adapter map with the table and relationship adapters for the countrypack
 * data objects, and all of that work happens in the constructor after the implicit superclass
 * constructor call. Each table adapter is described by an anonymous AbstractInstanceGenerator
 * whose getType() names a DBA class. That one generator object is passed to addAdapter four times:
 * under the Id class name, the DAO class name, the interface name and the bare entity name, so any
 * of those strings leads to the same generator. Each relationship adapter is registered once
 * through addRelationshipAdapter, under the DAO class name joined by a hyphen to a relationship
 * name.
 */
package dtv.data2.access.impl.jdbc;

import dtv.data2.access.AbstractInstanceGenerator;
import dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigDBA;
import dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigPropertyDBA;
import dtv.xst.dao.countrypack.cger.impl.DeTseDeviceRegisterDBA;
import dtv.xst.dao.countrypack.cpor.impl.PtAtsDBA;
import dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferenceDBA;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferencePropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferencePropertyDBA;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceDBA;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceInvoiceReportsRelationshipDBA;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceInvoiceTransactionsRelationshipDBA;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoicePropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoicePropertyDBA;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceReportDBA;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceReportPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceReportPropertyDBA;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangeDBA;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangePropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangePropertyDBA;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryDBA;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityParentMunicipalityRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfceQueueTenderDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfceQueueTenderPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfceQueueTenderPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfceTenderDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfceTenderPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfceTenderPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeDetailsRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfePropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfePropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDetailsRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogEntriesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueuePropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueuePropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueSatResponseRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTendersRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransTypeRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransactionRefsRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeResendQueueDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeResendQueuePropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeResendQueuePropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTendersRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxPropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypePropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypePropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsageDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsagePropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsagePropertyDBA;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransactionsRelationshipDBA;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailDBA;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailPropertyDBA;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderDBA;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderPropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderPropertyDBA;
import dtv.xst.dao.countrypack.csat.impl.PafSatResponseDBA;
import dtv.xst.dao.countrypack.csat.impl.PafSatResponsePropertiesRelationshipDBA;
import dtv.xst.dao.countrypack.csat.impl.PafSatResponsePropertyDBA;

/**
 * A map of the IJDBCTableAdapter and IJDBCRelationshipAdapter implementations for country specific functionality.
 */
public class JDBCAdapterMapCountryImpl extends JDBCAdapterMapImpl {
    /**
      * Instantiates the mapping of table and relationship adapters.
      */
    public JDBCAdapterMapCountryImpl() {
        // One local variable is reused for every table generator in this constructor. Each
        // addAdapter call receives the reference value held at that moment, so reassigning
        // generator later leaves the entries already added pointing at their own generator object.
        AbstractInstanceGenerator<IJDBCTableAdapter> generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            // getType() is the only method each anonymous generator overrides. It returns the
            // adapter class, not an instance, so building this generator creates no
            // TaxFreeCardRangeDBA object.
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                // The return type Class<? extends IJDBCTableAdapter> makes the compiler reject any
                // class that does not implement IJDBCTableAdapter, which keeps relationship
                // adapter classes out of table entries.
                return TaxFreeCardRangeDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.civc.TaxFreeCardRangeId", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangeDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.ITaxFreeCardRange", generator);
        // The bare-name key has no package, so two entities with the same simple name in different
        // packages would produce the identical string.
        addAdapter("TaxFreeCardRange", generator);
        // Every later table block has the same shape: build a generator, then register it under
        // four literal keys. Nothing derives one key from another, so renaming an entity means
        // editing all four strings and the returned class together.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                // The cger group starts here, with DeTseDeviceConfig, its property table and
                // DeTseDeviceRegister registered one after another. The config DAO's Properties
                // relationship follows right after PtAts rather than at the end of the
                // constructor.
                return DeTseDeviceConfigDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cger.DeTseDeviceConfigId", generator);
        addAdapter("dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig", generator);
        addAdapter("DeTseDeviceConfig", generator);
        // The property table for the device config gets its own table generator and its own four
        // keys. It is a separate entry from the DeTseDeviceConfigDAO-Properties relationship key
        // added further down.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return DeTseDeviceConfigPropertyDBA.class;
            }
        };
        // The Id key for the property table ends in PropertyId, so it cannot collide with the
        // DeTseDeviceConfigId key registered just above.
        addAdapter("dtv.xst.dao.countrypack.cger.DeTseDeviceConfigPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cger.IDeTseDeviceConfigProperty", generator);
        addAdapter("DeTseDeviceConfigProperty", generator);
        // DeTseDeviceRegister has table keys only. No relationship key in this constructor starts
        // with DeTseDeviceRegisterDAO.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return DeTseDeviceRegisterDBA.class;
            }
        };
        // As with the other cger entries, the Id and interface keys sit in the cger package and
        // the DAO key in cger.impl.
        addAdapter("dtv.xst.dao.countrypack.cger.DeTseDeviceRegisterId", generator);
        addAdapter("dtv.xst.dao.countrypack.cger.impl.DeTseDeviceRegisterDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cger.IDeTseDeviceRegister", generator);
        addAdapter("DeTseDeviceRegister", generator);
        // PtAts is the only cpor entity here. No property table and no relationship key are
        // registered for it in this constructor.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PtAtsDBA.class;
            }
        };
        // The PtAts keys follow the same four-key pattern as the other entities, but with cpor as
        // the package segment.
        addAdapter("dtv.xst.dao.countrypack.cpor.PtAtsId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpor.impl.PtAtsDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpor.IPtAts", generator);
        addAdapter("PtAts", generator);
        // Relationship generators are built inline, not stored in generator, because each one goes
        // to a single call. The key is the DAO class name, a hyphen and the relationship name,
        // here Properties; the Id, interface and bare names are not used for relationships.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                // The bound here is IJDBCRelationshipAdapter, so a table adapter class would not
                // compile in this position, and a relationship class would not compile in a table
                // generator.
                return DeTseDeviceConfigPropertiesRelationshipDBA.class;
            }
        });
        // EReceiptQueueDBA is written with its full package name because the imports cover no rcpt
        // classes. The cfra classes that follow are written the same way for the same reason, and
        // adding imports would shorten them without changing behavior.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return dtv.xst.dao.countrypack.rcpt.impl.EReceiptQueueDBA.class;
            }
        };
        // EReceiptQueue has table keys only. No relationship key begins with EReceiptQueueDAO, and
        // no property table is registered for it.
        addAdapter("dtv.xst.dao.countrypack.rcpt.EReceiptQueueId", generator);
        addAdapter("dtv.xst.dao.countrypack.rcpt.impl.EReceiptQueueDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.rcpt.IEReceiptQueue", generator);
        addAdapter("EReceiptQueue", generator);
        // The cfra entities start here: FrSalesTotal, FrSalesTaxTotal, FrSalesTransTotal,
        // FrSalesTransTaxTotal, FrTechnicalEventLog, FrRcptDuplicate and FrInvoiceDuplicate. Their
        // relationships are registered right after each table, and their property tables come
        // after the whole group.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalDBA.class;
            }
        };
        // Each key spells out the full cfra package because the map is keyed by plain strings and
        // no import affects them.
        addAdapter("dtv.xst.dao.countrypack.cfra.FrSalesTotalId", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.IFrSalesTotal", generator);
        addAdapter("FrSalesTotal", generator);
        // FrSalesTotalDAO gets two relationship entries, Properties and SalesTaxTotal. The two
        // keys share the DAO prefix and differ only after the hyphen, so the suffix alone tells
        // them apart.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                // The Properties relationship adapter class is separate from
                // FrSalesTotalPropertyDBA, the table adapter for the property rows, which is
                // registered later under its own four keys.
                return dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalPropertiesRelationshipDBA.class;
            }
        });
        // SalesTaxTotal is served by its own relationship DBA class. Registering this key does not
        // register the FrSalesTaxTotal table; that table is added by the next block.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalDAO-SalesTaxTotal", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalSalesTaxTotalRelationshipDBA.class;
            }
        });
        // FrSalesTaxTotal has table keys only. No relationship key begins with FrSalesTaxTotalDAO
        // and no property table exists for it here.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrSalesTaxTotalDBA.class;
            }
        };
        // The FrSalesTaxTotal keys differ from the FrSalesTotal keys only by the inserted Tax, so
        // a typo between the two would silently map to the wrong table adapter.
        addAdapter("dtv.xst.dao.countrypack.cfra.FrSalesTaxTotalId", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.impl.FrSalesTaxTotalDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.IFrSalesTaxTotal", generator);
        addAdapter("FrSalesTaxTotal", generator);
        // FrSalesTransTotal repeats the FrSalesTotal layout one level down, with a table adapter,
        // a Properties relationship, a tax-total relationship and, later, a property table.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalDBA.class;
            }
        };
        // Only these four exact strings reach FrSalesTransTotalDBA; a lookup by any other spelling
        // finds nothing from this block.
        addAdapter("dtv.xst.dao.countrypack.cfra.FrSalesTransTotalId", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.IFrSalesTransTotal", generator);
        addAdapter("FrSalesTransTotal", generator);
        // This Properties relationship pairs with the FrSalesTransTotalProperty table registered
        // later among the cfra property tables.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalPropertiesRelationshipDBA.class;
            }
        });
        // The SalesTransTaxTotal suffix names the relationship toward the FrSalesTransTaxTotal
        // entity whose table adapter is registered in the next block.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalDAO-SalesTransTaxTotal", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalSalesTransTaxTotalRelationshipDBA.class;
            }
        });
        // No relationship key begins with FrSalesTransTaxTotalDAO, and no property table is
        // registered for FrSalesTransTaxTotal.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTaxTotalDBA.class;
            }
        };
        // Like every table entry, these four calls share the one generator created just above, so
        // all four keys return the same getType() result.
        addAdapter("dtv.xst.dao.countrypack.cfra.FrSalesTransTaxTotalId", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTaxTotalDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.IFrSalesTransTaxTotal", generator);
        addAdapter("FrSalesTransTaxTotal", generator);
        // FrTechnicalEventLog gets a table adapter and, right after it, a Properties relationship.
        // Its property table appears in the cfra property group below.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogDBA.class;
            }
        };
        // The bare key FrTechnicalEventLog is the shortest of the four strings and the only one
        // without a package prefix.
        addAdapter("dtv.xst.dao.countrypack.cfra.FrTechnicalEventLogId", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLog", generator);
        addAdapter("FrTechnicalEventLog", generator);
        // The relationship key uses the impl DAO name, matching the second table key above rather
        // than the interface or Id key.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogPropertiesRelationshipDBA.class;
            }
        });
        // FrRcptDuplicate follows the same pattern as the event log: a table adapter, then a
        // Properties relationship, with its property table further down.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicateDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cfra.FrRcptDuplicateId", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicateDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.IFrRcptDuplicate", generator);
        addAdapter("FrRcptDuplicate", generator);
        // This is the only relationship registered for FrRcptDuplicateDAO.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicateDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicatePropertiesRelationshipDBA.class;
            }
        });
        // FrInvoiceDuplicate closes the cfra parent entities with the same table-then-Properties
        // sequence.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicateDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cfra.FrInvoiceDuplicateId", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicateDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.IFrInvoiceDuplicate", generator);
        addAdapter("FrInvoiceDuplicate", generator);
        // This is the only relationship registered for FrInvoiceDuplicateDAO; its property rows
        // use the table adapter registered a few blocks later.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicateDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicatePropertiesRelationshipDBA.class;
            }
        });
        // The cfra property tables start here, one for each cfra Properties relationship above:
        // FrSalesTotal, FrSalesTransTotal, FrTechnicalEventLog, FrRcptDuplicate and
        // FrInvoiceDuplicate, in that order.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalPropertyDBA.class;
            }
        };
        // The property keys add Property before Id, DAO or the end of the name, keeping them
        // distinct from the parent FrSalesTotal keys.
        addAdapter("dtv.xst.dao.countrypack.cfra.FrSalesTotalPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.IFrSalesTotalProperty", generator);
        addAdapter("FrSalesTotalProperty", generator);
        // This table serves the property rows behind the FrSalesTransTotalDAO-Properties
        // relationship registered earlier.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cfra.FrSalesTransTotalPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.IFrSalesTransTotalProperty", generator);
        addAdapter("FrSalesTransTotalProperty", generator);
        // This table serves the property rows behind the FrTechnicalEventLogDAO-Properties
        // relationship.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cfra.FrTechnicalEventLogPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLogProperty", generator);
        addAdapter("FrTechnicalEventLogProperty", generator);
        // This table serves the property rows behind the FrRcptDuplicateDAO-Properties
        // relationship.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicatePropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cfra.FrRcptDuplicatePropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicatePropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.IFrRcptDuplicateProperty", generator);
        addAdapter("FrRcptDuplicateProperty", generator);
        // Last of the cfra property tables; after it the constructor returns to imported classes
        // written with short names.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicatePropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cfra.FrInvoiceDuplicatePropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicatePropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cfra.IFrInvoiceDuplicateProperty", generator);
        addAdapter("FrInvoiceDuplicateProperty", generator);
        // The remaining civc parents start here: SaleInvoiceCrossReference, SaleInvoiceReport,
        // SaleInvoice and TaxFreeCountry. Their relationships are not added here; all of them come
        // in one run near the end of the constructor, after the property tables.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return SaleInvoiceCrossReferenceDBA.class;
            }
        };
        // The cross-reference keys share the SaleInvoice prefix with the next blocks, so each of
        // the four strings must be copied exactly.
        addAdapter("dtv.xst.dao.countrypack.civc.SaleInvoiceCrossReferenceId", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferenceDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReference", generator);
        addAdapter("SaleInvoiceCrossReference", generator);
        // SaleInvoiceReport has a single relationship key later, SaleInvoiceReportDAO-Properties.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return SaleInvoiceReportDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.civc.SaleInvoiceReportId", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.impl.SaleInvoiceReportDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.ISaleInvoiceReport", generator);
        addAdapter("SaleInvoiceReport", generator);
        // SaleInvoiceDAO is the prefix for three relationship keys registered at the end:
        // InvoiceTransactions, InvoiceReports and Properties.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return SaleInvoiceDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.civc.SaleInvoiceId", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.impl.SaleInvoiceDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.ISaleInvoice", generator);
        addAdapter("SaleInvoice", generator);
        // TaxFreeCountry gets one relationship later, TaxFreeCountryDAO-Properties, and a property
        // table in the property group.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return TaxFreeCountryDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.civc.TaxFreeCountryId", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.ITaxFreeCountry", generator);
        addAdapter("TaxFreeCountry", generator);
        // The crpt entities, DailyReportHeader and DailyReportDetail, each have a table here, a
        // property table later and one Properties relationship at the end.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return DailyReportHeaderDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.crpt.DailyReportHeaderId", generator);
        addAdapter("dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.crpt.IDailyReportHeader", generator);
        addAdapter("DailyReportHeader", generator);
        // DailyReportDetail has no relationship to DailyReportHeader registered in this
        // constructor; its only relationship key is its Properties entry.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return DailyReportDetailDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.crpt.DailyReportDetailId", generator);
        addAdapter("dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.crpt.IDailyReportDetail", generator);
        addAdapter("DailyReportDetail", generator);
        // The cpaf and csat table adapters follow, from PafNfeQueueItem to PafSatResponse, each
        // with the four-key pattern and no relationship added in between.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeQueueItemDBA.class;
            }
        };
        // The Id and interface keys use the cpaf package and the DAO key uses cpaf.impl, as in the
        // other groups.
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeQueueItemId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItem", generator);
        addAdapter("PafNfeQueueItem", generator);
        // PafNfeTransTax gets a PafNfeTransTaxDAO-Properties relationship and a
        // PafNfeTransTaxProperty table later.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeTransTaxDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeTransTaxId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeTransTax", generator);
        addAdapter("PafNfeTransTax", generator);
        // PafNfeTaxCst gets a Properties relationship and a property table later.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeTaxCstDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeTaxCstId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeTaxCst", generator);
        addAdapter("PafNfeTaxCst", generator);
        // PafNfeIssuer, the non-queue issuer, is a different table from PafNfeQueueIssuer
        // registered a few blocks below. Their Properties relationships are separate entries too.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeIssuerDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeIssuerId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeIssuer", generator);
        addAdapter("PafNfeIssuer", generator);
        // PafNfeTransTypeUsage gets a Properties relationship and a property table later, separate
        // from the PafNfeTransType entries.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeTransTypeUsageDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeUsageId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsageDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeUsage", generator);
        addAdapter("PafNfeTransTypeUsage", generator);
        // PafNfeDAO is the prefix for six relationship keys registered near the end: Details,
        // Tenders, Transactions, Issuer, Destination and Properties.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeDBA.class;
            }
        };
        // A lookup by the bare name PafNfe finds only this entry; longer names such as PafNfeQueue
        // are distinct strings with their own generators.
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfe", generator);
        addAdapter("PafNfe", generator);
        // The queue-side issuer table; PafNfeQueueDAO-Issuer further down names the relationship
        // toward it.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeQueueIssuerDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer", generator);
        addAdapter("PafNfeQueueIssuer", generator);
        // PafNfeDestination is the non-queue destination table, paired by name with
        // PafNfeDAO-Destination. PafNfeQueueDestination is registered separately below.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeDestinationDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeDestinationId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeDestination", generator);
        addAdapter("PafNfeDestination", generator);
        // PafAddressMunicipalityDAO later gets two relationship keys, ParentMunicipality and
        // Properties.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafAddressMunicipalityDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafAddressMunicipalityId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafAddressMunicipality", generator);
        addAdapter("PafAddressMunicipality", generator);
        // PafNfceTender carries the Nfce spelling in all four keys, while the related
        // PafNfeDAO-Tenders relationship uses the Nfe spelling.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfceTenderDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfceTenderId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfceTenderDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfceTender", generator);
        addAdapter("PafNfceTender", generator);
        // PafNfeQueueDAO is the prefix for nine relationship keys registered near the end:
        // Details, LogEntries, TransactionRefs, Issuer, Destination, TransType, Tenders,
        // SatResponse and Properties.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeQueueDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeQueueId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeQueue", generator);
        addAdapter("PafNfeQueue", generator);
        // PafNfeResendQueue has its own table, a property table and a single Properties
        // relationship, and none of the queue relationships.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeResendQueueDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeResendQueueId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeResendQueueDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeResendQueue", generator);
        addAdapter("PafNfeResendQueue", generator);
        // PafNfeQueueLog is the table named by the PafNfeQueueDAO-LogEntries relationship key; it
        // also has its own Properties relationship.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeQueueLogDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeQueueLogId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeQueueLog", generator);
        addAdapter("PafNfeQueueLog", generator);
        // The queue-side destination table, which matches by name the PafNfeQueueDAO-Destination
        // relationship.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeQueueDestinationDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeQueueDestinationId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination", generator);
        addAdapter("PafNfeQueueDestination", generator);
        // PafNfeTrans gets a Properties relationship and a property table. The Transactions and
        // TransactionRefs relationship keys belong to PafNfeDAO and PafNfeQueueDAO, not to this
        // DAO.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeTransDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeTransId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeTrans", generator);
        addAdapter("PafNfeTrans", generator);
        // The queue variant of the Nfce tender, kept apart from PafNfceTender by its own DBA class
        // and keys.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfceQueueTenderDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfceQueueTenderId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfceQueueTenderDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender", generator);
        addAdapter("PafNfceQueueTender", generator);
        // PafNfeTransType, named by the PafNfeQueueDAO-TransType relationship, gets its own
        // Properties relationship and property table.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeTransTypeDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeTransType", generator);
        addAdapter("PafNfeTransType", generator);
        // PafCardNetwork stands alone among the cpaf tables: it has only a Properties relationship
        // and a property table.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafCardNetworkDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafCardNetworkId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafCardNetwork", generator);
        addAdapter("PafCardNetwork", generator);
        // PafNfeQueueTrans gets a Properties relationship and property table later.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeQueueTransDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTrans", generator);
        addAdapter("PafNfeQueueTrans", generator);
        // PafNfeItem gets a Properties relationship and a property table later.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeItemDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeItemId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeItem", generator);
        addAdapter("PafNfeItem", generator);
        // PafSatResponse belongs to the csat package, so its Id, DAO and interface keys use csat.
        // The PafNfeQueueDAO-SatResponse key later is a separate relationship entry.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafSatResponseDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.csat.PafSatResponseId", generator);
        addAdapter("dtv.xst.dao.countrypack.csat.impl.PafSatResponseDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.csat.IPafSatResponse", generator);
        addAdapter("PafSatResponse", generator);
        // The property tables for the civc, crpt, cpaf and csat entities come next, in the same
        // order as their parent tables above. Each has the four-key pattern with Property added to
        // the name.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return TaxFreeCardRangePropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.civc.TaxFreeCardRangePropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangePropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.ITaxFreeCardRangeProperty", generator);
        addAdapter("TaxFreeCardRangeProperty", generator);
        // This table covers the property rows of SaleInvoiceCrossReference, whose Properties
        // relationship is registered near the end.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return SaleInvoiceCrossReferencePropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.civc.SaleInvoiceCrossReferencePropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferencePropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReferenceProperty", generator);
        addAdapter("SaleInvoiceCrossReferenceProperty", generator);
        // This table covers the property rows of SaleInvoiceReport.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return SaleInvoiceReportPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.civc.SaleInvoiceReportPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.impl.SaleInvoiceReportPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.ISaleInvoiceReportProperty", generator);
        addAdapter("SaleInvoiceReportProperty", generator);
        // This table covers the property rows of SaleInvoice. The other two SaleInvoiceDAO
        // relationships do not use it.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return SaleInvoicePropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.civc.SaleInvoicePropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.impl.SaleInvoicePropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.ISaleInvoiceProperty", generator);
        addAdapter("SaleInvoiceProperty", generator);
        // This table covers the property rows of TaxFreeCountry and closes the civc property
        // tables.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return TaxFreeCountryPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.civc.TaxFreeCountryPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.civc.ITaxFreeCountryProperty", generator);
        addAdapter("TaxFreeCountryProperty", generator);
        // The crpt property tables start here, the header first and then the detail, matching the
        // order of their parents.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return DailyReportHeaderPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.crpt.DailyReportHeaderPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.crpt.IDailyReportHeaderProperty", generator);
        addAdapter("DailyReportHeaderProperty", generator);
        // This table covers the property rows of DailyReportDetail.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return DailyReportDetailPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.crpt.DailyReportDetailPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.crpt.IDailyReportDetailProperty", generator);
        addAdapter("DailyReportDetailProperty", generator);
        // The cpaf property tables start here, in the same entity order as the cpaf parent tables.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeQueueItemPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeQueueItemPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItemProperty", generator);
        addAdapter("PafNfeQueueItemProperty", generator);
        // This table covers the property rows of PafNfeTransTax.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeTransTaxPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeTransTaxPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeTransTaxProperty", generator);
        addAdapter("PafNfeTransTaxProperty", generator);
        // This table covers the property rows of PafNfeTaxCst.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeTaxCstPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeTaxCstPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeTaxCstProperty", generator);
        addAdapter("PafNfeTaxCstProperty", generator);
        // This table covers the property rows of the non-queue issuer; the queue issuer has a
        // separate property table below.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeIssuerPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeIssuerPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeIssuerProperty", generator);
        addAdapter("PafNfeIssuerProperty", generator);
        // This table covers the property rows of PafNfeTransTypeUsage.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeTransTypeUsagePropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeUsagePropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsagePropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeUsageProperty", generator);
        addAdapter("PafNfeTransTypeUsageProperty", generator);
        // The bare key PafNfeProperty differs from PafNfeQueueProperty and PafNfeItemProperty,
        // which are registered as separate entries.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfePropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfePropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfePropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeProperty", generator);
        addAdapter("PafNfeProperty", generator);
        // This table covers the property rows of the queue issuer.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeQueueIssuerPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuerProperty", generator);
        addAdapter("PafNfeQueueIssuerProperty", generator);
        // This table covers the property rows of the non-queue destination.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeDestinationPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeDestinationPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeDestinationProperty", generator);
        addAdapter("PafNfeDestinationProperty", generator);
        // This table covers the property rows of PafAddressMunicipality.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafAddressMunicipalityPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafAddressMunicipalityPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafAddressMunicipalityProperty", generator);
        addAdapter("PafAddressMunicipalityProperty", generator);
        // This table covers the property rows of PafNfceTender.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfceTenderPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfceTenderPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfceTenderPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfceTenderProperty", generator);
        addAdapter("PafNfceTenderProperty", generator);
        // This table covers the property rows of PafNfeQueue, the target of the
        // PafNfeQueueDAO-Properties relationship registered near the end.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeQueuePropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeQueuePropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueuePropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeQueueProperty", generator);
        addAdapter("PafNfeQueueProperty", generator);
        // This table covers the property rows of PafNfeResendQueue.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeResendQueuePropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeResendQueuePropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeResendQueuePropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeResendQueueProperty", generator);
        addAdapter("PafNfeResendQueueProperty", generator);
        // This table covers the property rows of PafNfeQueueLog.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeQueueLogPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeQueueLogPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeQueueLogProperty", generator);
        addAdapter("PafNfeQueueLogProperty", generator);
        // This table covers the property rows of the queue destination.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeQueueDestinationPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeQueueDestinationPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestinationProperty", generator);
        addAdapter("PafNfeQueueDestinationProperty", generator);
        // This table covers the property rows of PafNfeTrans.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeTransPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeTransPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeTransProperty", generator);
        addAdapter("PafNfeTransProperty", generator);
        // This table covers the property rows of PafNfceQueueTender; all four of its keys use the
        // Nfce spelling.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfceQueueTenderPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfceQueueTenderPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfceQueueTenderPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfceQueueTenderProperty", generator);
        addAdapter("PafNfceQueueTenderProperty", generator);
        // This table covers the property rows of PafNfeTransType.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeTransTypePropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeTransTypePropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypePropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeProperty", generator);
        addAdapter("PafNfeTransTypeProperty", generator);
        // This table covers the property rows of PafCardNetwork.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafCardNetworkPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafCardNetworkPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafCardNetworkProperty", generator);
        addAdapter("PafCardNetworkProperty", generator);
        // This table covers the property rows of PafNfeQueueTrans.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeQueueTransPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTransProperty", generator);
        addAdapter("PafNfeQueueTransProperty", generator);
        // This table covers the property rows of PafNfeItem and is the last cpaf property table.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafNfeItemPropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.cpaf.PafNfeItemPropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemPropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.cpaf.IPafNfeItemProperty", generator);
        addAdapter("PafNfeItemProperty", generator);
        // The csat property table is the last table adapter registered; every call after this one
        // is addRelationshipAdapter.
        generator = new AbstractInstanceGenerator<IJDBCTableAdapter>() {
            @Override
            protected Class<? extends IJDBCTableAdapter> getType() {
                return PafSatResponsePropertyDBA.class;
            }
        };
        addAdapter("dtv.xst.dao.countrypack.csat.PafSatResponsePropertyId", generator);
        addAdapter("dtv.xst.dao.countrypack.csat.impl.PafSatResponsePropertyDAO", generator);
        addAdapter("dtv.xst.dao.countrypack.csat.IPafSatResponseProperty", generator);
        addAdapter("PafSatResponseProperty", generator);
        // The remaining calls register relationship adapters only, in the same entity order as the
        // table adapters. Each key names the DAO in its impl package, followed by a hyphen and the
        // relationship name.
        addRelationshipAdapter("dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangeDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return TaxFreeCardRangePropertiesRelationshipDBA.class;
            }
        });
        // The cross-reference DAO has only this one relationship key.
        addRelationshipAdapter("dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferenceDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return SaleInvoiceCrossReferencePropertiesRelationshipDBA.class;
            }
        });
        // The invoice report DAO has only this one relationship key.
        addRelationshipAdapter("dtv.xst.dao.countrypack.civc.impl.SaleInvoiceReportDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return SaleInvoiceReportPropertiesRelationshipDBA.class;
            }
        });
        // The first of three SaleInvoiceDAO keys. The InvoiceTransactions suffix selects this
        // adapter, and InvoiceReports and Properties select the next two.
        addRelationshipAdapter("dtv.xst.dao.countrypack.civc.impl.SaleInvoiceDAO-InvoiceTransactions", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return SaleInvoiceInvoiceTransactionsRelationshipDBA.class;
            }
        });
        // InvoiceReports is a different relationship from the SaleInvoiceReportDAO-Properties key
        // above, even though both involve invoice reports.
        addRelationshipAdapter("dtv.xst.dao.countrypack.civc.impl.SaleInvoiceDAO-InvoiceReports", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return SaleInvoiceInvoiceReportsRelationshipDBA.class;
            }
        });
        // The third SaleInvoiceDAO key; its property rows use the SaleInvoiceProperty table
        // adapter.
        addRelationshipAdapter("dtv.xst.dao.countrypack.civc.impl.SaleInvoiceDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return SaleInvoicePropertiesRelationshipDBA.class;
            }
        });
        // The last civc relationship key.
        addRelationshipAdapter("dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return TaxFreeCountryPropertiesRelationshipDBA.class;
            }
        });
        // The crpt relationships cover only properties; neither crpt DAO has any other
        // relationship key.
        addRelationshipAdapter("dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return DailyReportHeaderPropertiesRelationshipDBA.class;
            }
        });
        // The last crpt relationship key.
        addRelationshipAdapter("dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return DailyReportDetailPropertiesRelationshipDBA.class;
            }
        });
        // The cpaf and csat relationship keys start here, with Properties entries interleaved with
        // the multi-relationship PafNfe and PafNfeQueue groups.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeQueueItemPropertiesRelationshipDBA.class;
            }
        });
        // This key has the same suffix as the other Properties keys; only the DAO prefix separates
        // it from them.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeTransTaxPropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for PafNfeTaxCstDAO.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeTaxCstPropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for the non-queue issuer DAO. It differs from PafNfeDAO-Issuer,
        // which names the relationship from PafNfe to an issuer.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeIssuerPropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for PafNfeTransTypeUsageDAO.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsageDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeTransTypeUsagePropertiesRelationshipDBA.class;
            }
        });
        // The first of six PafNfeDAO keys, which run through Properties below. Details has a
        // counterpart under PafNfeQueueDAO that uses a different DBA class.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeDAO-Details", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeDetailsRelationshipDBA.class;
            }
        });
        // The Tenders relationship of PafNfeDAO. The queue side registers its own
        // PafNfeQueueDAO-Tenders with a separate adapter class.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeDAO-Tenders", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeTendersRelationshipDBA.class;
            }
        });
        // Transactions is specific to PafNfeDAO; the queue DAO uses the differently named
        // TransactionRefs suffix.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeDAO-Transactions", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeTransactionsRelationshipDBA.class;
            }
        });
        // The Issuer relationship of PafNfeDAO, served by PafNfeIssuerRelationshipDBA rather than
        // the issuer table adapter.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeDAO-Issuer", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeIssuerRelationshipDBA.class;
            }
        });
        // The Destination relationship of PafNfeDAO, served by PafNfeDestinationRelationshipDBA.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeDAO-Destination", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeDestinationRelationshipDBA.class;
            }
        });
        // The last of the six PafNfeDAO keys.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfePropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for the queue issuer DAO.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeQueueIssuerPropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for the non-queue destination DAO.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeDestinationPropertiesRelationshipDBA.class;
            }
        });
        // ParentMunicipality is the only relationship in this constructor named after a parent.
        // Both its prefix and the class it returns come from the municipality entity.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityDAO-ParentMunicipality", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafAddressMunicipalityParentMunicipalityRelationshipDBA.class;
            }
        });
        // The second PafAddressMunicipalityDAO key, with the same DAO prefix as the line above and
        // a different suffix.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafAddressMunicipalityPropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for PafNfceTenderDAO.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfceTenderDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfceTenderPropertiesRelationshipDBA.class;
            }
        });
        // The first of nine PafNfeQueueDAO keys, which run through Properties below. Each suffix
        // maps to its own RelationshipDBA class.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO-Details", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeQueueDetailsRelationshipDBA.class;
            }
        });
        // LogEntries links the queue DAO to its log; the log rows use the PafNfeQueueLog table
        // adapter registered earlier.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO-LogEntries", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeQueueLogEntriesRelationshipDBA.class;
            }
        });
        // TransactionRefs is used here instead of the Transactions suffix used by PafNfeDAO, so
        // the two cannot be swapped.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO-TransactionRefs", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeQueueTransactionRefsRelationshipDBA.class;
            }
        });
        // The queue-side Issuer relationship, distinct from the PafNfeDAO-Issuer key above by its
        // prefix alone.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO-Issuer", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeQueueIssuerRelationshipDBA.class;
            }
        });
        // The queue-side Destination relationship.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO-Destination", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeQueueDestinationRelationshipDBA.class;
            }
        });
        // TransType appears only under PafNfeQueueDAO; PafNfeDAO has no such key.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO-TransType", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeQueueTransTypeRelationshipDBA.class;
            }
        });
        // The queue-side Tenders relationship, with its own adapter class.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO-Tenders", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeQueueTendersRelationshipDBA.class;
            }
        });
        // SatResponse links the queue DAO to the csat PafSatResponse entity, the one key here
        // whose target lies in another package group.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO-SatResponse", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeQueueSatResponseRelationshipDBA.class;
            }
        });
        // The last of the nine PafNfeQueueDAO keys.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeQueuePropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for the resend queue DAO, its only relationship.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeResendQueueDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeResendQueuePropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for the queue log DAO.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeQueueLogPropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for the queue destination DAO.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeQueueDestinationPropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for PafNfeTransDAO.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeTransPropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for the Nfce queue tender DAO.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfceQueueTenderDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfceQueueTenderPropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for PafNfeTransTypeDAO.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeTransTypePropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for PafCardNetworkDAO.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafCardNetworkPropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for PafNfeQueueTransDAO.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeQueueTransPropertiesRelationshipDBA.class;
            }
        });
        // Properties relationship for PafNfeItemDAO, the last cpaf key.
        addRelationshipAdapter("dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafNfeItemPropertiesRelationshipDBA.class;
            }
        });
        // This csat key is the final registration. The map holds all of these entries only once
        // the constructor returns, so code that runs during construction sees a partly filled map.
        addRelationshipAdapter("dtv.xst.dao.countrypack.csat.impl.PafSatResponseDAO-Properties", new AbstractInstanceGenerator<IJDBCRelationshipAdapter>() {
            @Override
            protected Class<? extends IJDBCRelationshipAdapter> getType() {
                return PafSatResponsePropertiesRelationshipDBA.class;
            }
        });
    }
}
