/*
 * Fills a data-model factory with the country-pack record types by calling the inherited add
 * methods from one constructor. For each record type it pairs the model class with the fully
 * qualified DAO class name and again with an interface name. It pairs the DAO class and the
 * object-id class with one short name. Parent types also get a relationship producer under the DAO
 * class name; its getRelationshipSet builds an array of links to child id classes on each call.
 * Property records, the usual children, come after all parents, in the same order as their
 * parents.
 */
package dtv.data2.access.impl;

import dtv.data2.access.AbstractInstanceGenerator;
import dtv.data2.access.IDataAccessObject;
import dtv.data2.access.IDataModel;
import dtv.data2.access.IDataModelRelationship;
import dtv.data2.access.IObjectId;
import dtv.data2.access.IRelationshipSetProducer;
import dtv.xst.dao.countrypack.cger.DeTseDeviceConfigId;
import dtv.xst.dao.countrypack.cger.DeTseDeviceConfigPropertyId;
import dtv.xst.dao.countrypack.cger.DeTseDeviceRegisterId;
import dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigDAO;
import dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigModel;
import dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigPropertyDAO;
import dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigPropertyModel;
import dtv.xst.dao.countrypack.cger.impl.DeTseDeviceRegisterDAO;
import dtv.xst.dao.countrypack.cger.impl.DeTseDeviceRegisterModel;
import dtv.xst.dao.countrypack.cpor.PtAtsId;
import dtv.xst.dao.countrypack.cpor.impl.PtAtsDAO;
import dtv.xst.dao.countrypack.cpor.impl.PtAtsModel;
import dtv.xst.dao.countrypack.civc.SaleInvoiceCrossReferenceId;
import dtv.xst.dao.countrypack.civc.SaleInvoiceCrossReferencePropertyId;
import dtv.xst.dao.countrypack.civc.SaleInvoiceId;
import dtv.xst.dao.countrypack.civc.SaleInvoicePropertyId;
import dtv.xst.dao.countrypack.civc.SaleInvoiceReportId;
import dtv.xst.dao.countrypack.civc.SaleInvoiceReportPropertyId;
import dtv.xst.dao.countrypack.civc.TaxFreeCardRangeId;
import dtv.xst.dao.countrypack.civc.TaxFreeCardRangePropertyId;
import dtv.xst.dao.countrypack.civc.TaxFreeCountryId;
import dtv.xst.dao.countrypack.civc.TaxFreeCountryPropertyId;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferenceDAO;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferenceModel;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferencePropertyDAO;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferencePropertyModel;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceDAO;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceModel;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoicePropertyDAO;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoicePropertyModel;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceReportDAO;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceReportModel;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceReportPropertyDAO;
import dtv.xst.dao.countrypack.civc.impl.SaleInvoiceReportPropertyModel;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangeDAO;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangeModel;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangePropertyDAO;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangePropertyModel;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryDAO;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryModel;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryPropertyDAO;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryPropertyModel;
import dtv.xst.dao.countrypack.cpaf.PafAddressMunicipalityId;
import dtv.xst.dao.countrypack.cpaf.PafAddressMunicipalityPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafCardNetworkId;
import dtv.xst.dao.countrypack.cpaf.PafCardNetworkPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfceQueueTenderId;
import dtv.xst.dao.countrypack.cpaf.PafNfceQueueTenderPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfceTenderId;
import dtv.xst.dao.countrypack.cpaf.PafNfceTenderPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeDestinationId;
import dtv.xst.dao.countrypack.cpaf.PafNfeDestinationPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeId;
import dtv.xst.dao.countrypack.cpaf.PafNfeIssuerId;
import dtv.xst.dao.countrypack.cpaf.PafNfeIssuerPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeItemId;
import dtv.xst.dao.countrypack.cpaf.PafNfeItemPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfePropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueDestinationId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueDestinationPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueIssuerPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueItemId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueItemPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueLogId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueLogPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueuePropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeResendQueueId;
import dtv.xst.dao.countrypack.cpaf.PafNfeResendQueuePropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTaxCstId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTaxCstPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTaxId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTaxPropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypePropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeUsageId;
import dtv.xst.dao.countrypack.cpaf.PafNfeTransTypeUsagePropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfceQueueTenderDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfceQueueTenderModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfceQueueTenderPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfceQueueTenderPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfceTenderDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfceTenderModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfceTenderPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfceTenderPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfePropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfePropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueuePropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueuePropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeResendQueueDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeResendQueueModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeResendQueuePropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeResendQueuePropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxPropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxPropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypePropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypePropertyModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsageDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsageModel;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsagePropertyDAO;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsagePropertyModel;
import dtv.xst.dao.countrypack.crpt.DailyReportDetailId;
import dtv.xst.dao.countrypack.crpt.DailyReportDetailPropertyId;
import dtv.xst.dao.countrypack.crpt.DailyReportHeaderId;
import dtv.xst.dao.countrypack.crpt.DailyReportHeaderPropertyId;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailDAO;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailModel;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailPropertyDAO;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailPropertyModel;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderDAO;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderModel;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderPropertyDAO;
import dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderPropertyModel;
import dtv.xst.dao.countrypack.csat.PafSatResponseId;
import dtv.xst.dao.countrypack.csat.PafSatResponsePropertyId;
import dtv.xst.dao.countrypack.csat.impl.PafSatResponseDAO;
import dtv.xst.dao.countrypack.csat.impl.PafSatResponseModel;
import dtv.xst.dao.countrypack.csat.impl.PafSatResponsePropertyDAO;
import dtv.xst.dao.countrypack.csat.impl.PafSatResponsePropertyModel;

/**
 * Registers the relationships, data models, interfaces, DAOs and object ids of the country pack.
 */
@SuppressWarnings("unchecked")
public class DataModelFactoryCountryImpl extends DataModelFactoryImpl {

    /**
     * Runs the implicit no-argument superclass constructor first, then every registration in
     * source order. The brace blocks inside are ordinary statement blocks, not instance
     * initializers. Where a producer is declared, a block scopes the local relationshipProducer so
     * the same name can be declared again for the next record type; elsewhere it only groups
     * calls. Each call passes a freshly created anonymous generator or producer, so no generator
     * object is shared between two keys.
     */
    public DataModelFactoryCountryImpl() {

        String parentClassName = null;

        {
            // A TSE device configuration has its property rows; the property and the workstation
            // registration have no relationship.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                // Creates a new array on every call, so a caller that writes into the returned
                // array cannot change what a later call returns. The body runs only when
                // getRelationshipSet is invoked, not when the producer is registered, so nothing
                // inside it is evaluated while this constructor runs.
                public IDataModelRelationship[] getRelationshipSet() {
                    // The fifth argument, true, is passed only on links named Properties
                    // throughout this constructor. The two false flags before it appear on every
                    // link declared here, one-to-many and one-to-one alike. A new property link
                    // that follows the file's pattern takes all five arguments; any other link
                    // takes four.
                    return new IDataModelRelationship[] {
                            new OneToManyRelationship("Properties", DeTseDeviceConfigPropertyId.class, false, false, true)};
                }
            };
            // The key is the DAO class name written as a string, so the compiler does not check it
            // against DeTseDeviceConfigDAO. If that class were renamed or moved, this key and the
            // addDataModels key below would still name the old class. The producer key and the
            // data-model key are the same string for every parent in this constructor.
            addRelationshipProducer("dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigDAO", relationshipProducer);
        }
        {
            // Pairs the DAO class name with the model class. The getType return type Class<?
            // extends IDataModelImpl> lets the compiler reject a literal that does not implement
            // IDataModelImpl. That check catches a wrong class here but not a wrong key string.
            addDataModels("dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                // Returns a class literal, so every call gives the same class and the anonymous
                // generator keeps no state of its own.
                protected Class<? extends IDataModelImpl> getType() {
                    return DeTseDeviceConfigModel.class;
                }
            });
            // Pairs the same model class with the interface name from the non-impl package, this
            // time typed against IDataModel. DeTseDeviceConfigModel therefore has to meet both
            // bounds, IDataModelImpl above and IDataModel here, for the file to compile.
            addInterfaces("dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return DeTseDeviceConfigModel.class;
                }
            });
            // The DAO is keyed by the short name only, with no package. The same short name keys
            // the object id below, while the producer and the model use the fully qualified DAO
            // name; each record here uses this pair of key forms.
            addDaos("DeTseDeviceConfig", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return DeTseDeviceConfigDAO.class;
                }
            });
            // DeTseDeviceConfigId is registered here, but no link in this constructor names it as
            // a target. In this file the configuration is therefore only ever a parent, never a
            // child.
            addObjectIds("DeTseDeviceConfig", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    return DeTseDeviceConfigId.class;
                }
            });
        }
        {
            // DeTseDeviceConfigProperty is the record the Properties link above points to, through
            // DeTseDeviceConfigPropertyId. It gets no producer, so it declares no children of its
            // own and the chain stops one level below the configuration.
            addDataModels("dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigPropertyDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return DeTseDeviceConfigPropertyModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cger.IDeTseDeviceConfigProperty", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return DeTseDeviceConfigPropertyModel.class;
                }
            });
            // The short key is the parent's short key plus Property. Every property record
            // registered in this constructor follows that naming, and its interface name and DAO
            // class name take the same suffix.
            addDaos("DeTseDeviceConfigProperty", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return DeTseDeviceConfigPropertyDAO.class;
                }
            });
            addObjectIds("DeTseDeviceConfigProperty", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    // The parent's link names this id class by literal, not by string. A rename of
                    // DeTseDeviceConfigPropertyId is therefore caught by the compiler at both
                    // places, unlike a rename of a DAO class used as a key.
                    return DeTseDeviceConfigPropertyId.class;
                }
            });
        }
        {
            // DeTseDeviceRegister follows the same four-call scheme: two fully qualified keys,
            // then one short key used twice. No producer comes before it.
            addDataModels("dtv.xst.dao.countrypack.cger.impl.DeTseDeviceRegisterDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return DeTseDeviceRegisterModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cger.IDeTseDeviceRegister", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return DeTseDeviceRegisterModel.class;
                }
            });
            addDaos("DeTseDeviceRegister", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return DeTseDeviceRegisterDAO.class;
                }
            });
            addObjectIds("DeTseDeviceRegister", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    return DeTseDeviceRegisterId.class;
                }
            });
        }
        {
            // PtAts gets only the four basic registrations. With no producer and no property
            // record anywhere in this constructor, no child set is declared for it.
            addDataModels("dtv.xst.dao.countrypack.cpor.impl.PtAtsDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return PtAtsModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cpor.IPtAts", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return PtAtsModel.class;
                }
            });
            addDaos("PtAts", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return PtAtsDAO.class;
                }
            });
            // The id class comes from the cpor package, while model and DAO come from cpor.impl.
            // Each record here splits its classes between a package and its impl subpackage in the
            // same way.
            addObjectIds("PtAts", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    return PtAtsId.class;
                }
            });
        }

        {
            // Fills the array by index instead of with an initializer. The length passed to new
            // must equal the number of slots assigned. One too large leaves a trailing null in the
            // returned set; one too small throws ArrayIndexOutOfBoundsException, not here but the
            // first time the set is requested.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    // Links TaxFreeCardRange to TaxFreeCardRangePropertyId, whose own
                    // registrations sit among the property records near the end of the
                    // constructor, far below this producer.
                    rels[0] = new OneToManyRelationship("Properties", TaxFreeCardRangePropertyId.class, false, false, true);
                    return rels;
                }
            };
            // Registered under the fully qualified TaxFreeCardRangeDAO name, the same string
            // passed to addDataModels in the next block.
            addRelationshipProducer("dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangeDAO", relationshipProducer);
        }
        {
            // From here the civc, crpt, cpaf and csat records give each registration its own brace
            // block. No local is declared inside those blocks, so they only separate the calls and
            // could be merged without changing behaviour.
            addDataModels(
                    "dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangeDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return TaxFreeCardRangeModel.class;
                        }

                    });
        }
        {

            // The interface key civc.ITaxFreeCardRange and the DAO-name key above are both paired
            // with TaxFreeCardRangeModel. Two keys therefore reach one model class.
            addInterfaces(
                    "dtv.xst.dao.countrypack.civc.ITaxFreeCardRange",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return TaxFreeCardRangeModel.class;
                        }

                    });
        }
        {

            // TaxFreeCardRange keys both the DAO and the object id. Every record in this
            // constructor uses one identical short string for these two registrations.
            addDaos(
                    "TaxFreeCardRange",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return TaxFreeCardRangeDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "TaxFreeCardRange",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return TaxFreeCardRangeId.class;
                        }

                    });
        }
        {
            // The e-receipt queue (rcpt) has no property rows and no relationships.
            addDataModels("dtv.xst.dao.countrypack.rcpt.impl.EReceiptQueueDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                // The rcpt classes are not imported, so each one is written out with its package.
                // The model comes from rcpt.impl and is returned by both the data-model and the
                // interface generators, just as the imported records do.
                protected Class<? extends IDataModelImpl> getType() {
                    return dtv.xst.dao.countrypack.rcpt.impl.EReceiptQueueModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.rcpt.IEReceiptQueue", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return dtv.xst.dao.countrypack.rcpt.impl.EReceiptQueueModel.class;
                }
            });
            addDaos("EReceiptQueue", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return dtv.xst.dao.countrypack.rcpt.impl.EReceiptQueueDAO.class;
                }
            });
            addObjectIds("EReceiptQueue", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    // The id class lives in rcpt, not rcpt.impl, following the same package split
                    // as the imported records.
                    return dtv.xst.dao.countrypack.rcpt.EReceiptQueueId.class;
                }
            });
        }
        // France (cfra): the signed totals with their tax-rate rows, the technical event journal and the
        // reprint duplicates; each but the tax-rate rows has property rows.
        {
            // Builds two links with an array initializer: Properties to FrSalesTotalPropertyId,
            // then SalesTaxTotal to FrSalesTaxTotalId. Unlike the producers that fill by index,
            // Properties comes first here. The order inside the returned set is simply the order
            // written.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    return new IDataModelRelationship[] {
                            new OneToManyRelationship("Properties", dtv.xst.dao.countrypack.cfra.FrSalesTotalPropertyId.class, false, false, true),
                            new OneToManyRelationship("SalesTaxTotal", dtv.xst.dao.countrypack.cfra.FrSalesTaxTotalId.class, false, false)};
                }
            };
            // The France records keep the producer and all four registrations for one type in a
            // single brace block. That block still limits relationshipProducer to the one record.
            addRelationshipProducer("dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalDAO", relationshipProducer);
            addDataModels("dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cfra.IFrSalesTotal", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalModel.class;
                }
            });
            addDaos("FrSalesTotal", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalDAO.class;
                }
            });
            addObjectIds("FrSalesTotal", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    return dtv.xst.dao.countrypack.cfra.FrSalesTotalId.class;
                }
            });
        }
        {
            // FrSalesTaxTotal is the child reached through FrSalesTotal's SalesTaxTotal link. It
            // gets no producer, so nothing is declared below it.
            addDataModels("dtv.xst.dao.countrypack.cfra.impl.FrSalesTaxTotalDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTaxTotalModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cfra.IFrSalesTaxTotal", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTaxTotalModel.class;
                }
            });
            addDaos("FrSalesTaxTotal", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTaxTotalDAO.class;
                }
            });
            addObjectIds("FrSalesTaxTotal", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    // FrSalesTaxTotalId is the literal named in the SalesTaxTotal link, which is
                    // what ties this record to FrSalesTotal.
                    return dtv.xst.dao.countrypack.cfra.FrSalesTaxTotalId.class;
                }
            });
        }
        {
            // Builds the same two-link shape as the FrSalesTotal producer: Properties to
            // FrSalesTransTotalPropertyId, then SalesTransTaxTotal to FrSalesTransTaxTotalId. The
            // two parents give their tax sets different link names, SalesTaxTotal and
            // SalesTransTaxTotal.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    return new IDataModelRelationship[] {
                            new OneToManyRelationship("Properties", dtv.xst.dao.countrypack.cfra.FrSalesTransTotalPropertyId.class, false, false, true),
                            new OneToManyRelationship("SalesTransTaxTotal", dtv.xst.dao.countrypack.cfra.FrSalesTransTaxTotalId.class, false, false)};
                }
            };
            // Keyed by the FrSalesTransTotalDAO class name. The model registration in the next
            // statement uses the same string.
            addRelationshipProducer("dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalDAO", relationshipProducer);
            addDataModels("dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cfra.IFrSalesTransTotal", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalModel.class;
                }
            });
            addDaos("FrSalesTransTotal", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalDAO.class;
                }
            });
            addObjectIds("FrSalesTransTotal", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    return dtv.xst.dao.countrypack.cfra.FrSalesTransTotalId.class;
                }
            });
        }
        {
            // FrSalesTransTaxTotal, like FrSalesTaxTotal, has no producer and no property record.
            // It ends the SalesTransTaxTotal chain.
            addDataModels("dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTaxTotalDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTaxTotalModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cfra.IFrSalesTransTaxTotal", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTaxTotalModel.class;
                }
            });
            addDaos("FrSalesTransTaxTotal", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTaxTotalDAO.class;
                }
            });
            addObjectIds("FrSalesTransTaxTotal", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    // FrSalesTransTaxTotalId is the class the second link of the FrSalesTransTotal
                    // producer names.
                    return dtv.xst.dao.countrypack.cfra.FrSalesTransTaxTotalId.class;
                }
            });
        }
        {
            // A single Properties link built with an initializer. The array length always equals
            // the number of links written, so there is no index to keep in step with the length.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    return new IDataModelRelationship[] {
                            new OneToManyRelationship("Properties", dtv.xst.dao.countrypack.cfra.FrTechnicalEventLogPropertyId.class, false, false, true)};
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogDAO", relationshipProducer);
            addDataModels("dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLog", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogModel.class;
                }
            });
            addDaos("FrTechnicalEventLog", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogDAO.class;
                }
            });
            addObjectIds("FrTechnicalEventLog", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    return dtv.xst.dao.countrypack.cfra.FrTechnicalEventLogId.class;
                }
            });
        }
        {
            // Same one-link shape as the technical event log producer, pointing at
            // FrRcptDuplicatePropertyId.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    return new IDataModelRelationship[] {
                            new OneToManyRelationship("Properties", dtv.xst.dao.countrypack.cfra.FrRcptDuplicatePropertyId.class, false, false, true)};
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicateDAO", relationshipProducer);
            addDataModels("dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicateDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicateModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cfra.IFrRcptDuplicate", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicateModel.class;
                }
            });
            addDaos("FrRcptDuplicate", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicateDAO.class;
                }
            });
            addObjectIds("FrRcptDuplicate", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    return dtv.xst.dao.countrypack.cfra.FrRcptDuplicateId.class;
                }
            });
        }
        {
            // FrInvoiceDuplicate gets its own producer, model, DAO, id and property record,
            // separate from FrRcptDuplicate even though the two producers have the same shape.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    return new IDataModelRelationship[] {
                            new OneToManyRelationship("Properties", dtv.xst.dao.countrypack.cfra.FrInvoiceDuplicatePropertyId.class, false, false, true)};
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicateDAO", relationshipProducer);
            addDataModels("dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicateDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicateModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cfra.IFrInvoiceDuplicate", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicateModel.class;
                }
            });
            addDaos("FrInvoiceDuplicate", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicateDAO.class;
                }
            });
            addObjectIds("FrInvoiceDuplicate", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    return dtv.xst.dao.countrypack.cfra.FrInvoiceDuplicateId.class;
                }
            });
        }
        {
            // The cfra property records follow in their parents' order, with the two tax-total
            // records skipped: sales total, sales transaction total, technical event log, receipt
            // duplicate, invoice duplicate. None of them gets a producer.
            addDataModels("dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalPropertyDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalPropertyModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cfra.IFrSalesTotalProperty", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalPropertyModel.class;
                }
            });
            addDaos("FrSalesTotalProperty", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTotalPropertyDAO.class;
                }
            });
            addObjectIds("FrSalesTotalProperty", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    // This is the class the first link of the FrSalesTotal producer names.
                    return dtv.xst.dao.countrypack.cfra.FrSalesTotalPropertyId.class;
                }
            });
        }
        {
            // FrSalesTransTotalProperty pairs with the Properties link of FrSalesTransTotal
            // through FrSalesTransTotalPropertyId.
            addDataModels("dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalPropertyDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalPropertyModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cfra.IFrSalesTransTotalProperty", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalPropertyModel.class;
                }
            });
            addDaos("FrSalesTransTotalProperty", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrSalesTransTotalPropertyDAO.class;
                }
            });
            addObjectIds("FrSalesTransTotalProperty", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    return dtv.xst.dao.countrypack.cfra.FrSalesTransTotalPropertyId.class;
                }
            });
        }
        {
            // Property record of the technical event log. FrTechnicalEventLogPropertyId matches
            // the single link in its parent's producer.
            addDataModels("dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogPropertyDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogPropertyModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cfra.IFrTechnicalEventLogProperty", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogPropertyModel.class;
                }
            });
            addDaos("FrTechnicalEventLogProperty", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrTechnicalEventLogPropertyDAO.class;
                }
            });
            addObjectIds("FrTechnicalEventLogProperty", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    return dtv.xst.dao.countrypack.cfra.FrTechnicalEventLogPropertyId.class;
                }
            });
        }
        {
            // Receipt-duplicate property rows, registered with the same four calls and the
            // Property suffix on every key.
            addDataModels("dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicatePropertyDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicatePropertyModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cfra.IFrRcptDuplicateProperty", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicatePropertyModel.class;
                }
            });
            addDaos("FrRcptDuplicateProperty", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrRcptDuplicatePropertyDAO.class;
                }
            });
            addObjectIds("FrRcptDuplicateProperty", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    return dtv.xst.dao.countrypack.cfra.FrRcptDuplicatePropertyId.class;
                }
            });
        }
        {
            // Last of the cfra records. After it the civc cross-reference records begin, back in
            // the style of one call per block.
            addDataModels("dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicatePropertyDAO", new AbstractInstanceGenerator<IDataModelImpl>() {
                protected Class<? extends IDataModelImpl> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicatePropertyModel.class;
                }
            });
            addInterfaces("dtv.xst.dao.countrypack.cfra.IFrInvoiceDuplicateProperty", new AbstractInstanceGenerator<IDataModel>() {
                protected Class<? extends IDataModel> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicatePropertyModel.class;
                }
            });
            addDaos("FrInvoiceDuplicateProperty", new AbstractInstanceGenerator<IDataAccessObject>() {
                protected Class<? extends IDataAccessObject> getType() {
                    return dtv.xst.dao.countrypack.cfra.impl.FrInvoiceDuplicatePropertyDAO.class;
                }
            });
            addObjectIds("FrInvoiceDuplicateProperty", new AbstractInstanceGenerator<IObjectId>() {
                protected Class<? extends IObjectId> getType() {
                    return dtv.xst.dao.countrypack.cfra.FrInvoiceDuplicatePropertyId.class;
                }
            });
        }

        {
            // Declares the Properties link of SaleInvoiceCrossReference. This record is itself the
            // element type of SaleInvoice's InvoiceTransactions set, so its property rows sit two
            // links below an invoice.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", SaleInvoiceCrossReferencePropertyId.class, false, false, true);
                    return rels;
                }
            };
            // Keyed by the SaleInvoiceCrossReferenceDAO name. Because the key is a string, it has
            // to be edited by hand if that DAO class ever moves package; the imports would be
            // updated, the string would not.
            addRelationshipProducer("dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferenceDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferenceDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return SaleInvoiceCrossReferenceModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReference",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return SaleInvoiceCrossReferenceModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "SaleInvoiceCrossReference",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return SaleInvoiceCrossReferenceDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "SaleInvoiceCrossReference",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            // SaleInvoiceCrossReferenceId is the target class named in slot 0 of
                            // the SaleInvoice producer.
                            return SaleInvoiceCrossReferenceId.class;
                        }

                    });
        }

        {
            // SaleInvoiceReport's producer adds only property rows. The record itself is the
            // element type of SaleInvoice's InvoiceReports set.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", SaleInvoiceReportPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.civc.impl.SaleInvoiceReportDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.civc.impl.SaleInvoiceReportDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return SaleInvoiceReportModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.civc.ISaleInvoiceReport",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return SaleInvoiceReportModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "SaleInvoiceReport",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return SaleInvoiceReportDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "SaleInvoiceReport",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            // SaleInvoiceReportId is the literal named in slot 1 of the
                            // SaleInvoice producer.
                            return SaleInvoiceReportId.class;
                        }

                    });
        }

        {
            // Three links in fixed slots: 0 InvoiceTransactions, 1 InvoiceReports, 2 Properties.
            // Both child record types are registered above this block. The property record for
            // slot 2 is registered near the end of the constructor.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[3];
                    // The link name and the target class are given separately. This set is named
                    // InvoiceTransactions, while its elements are identified by
                    // SaleInvoiceCrossReferenceId.
                    rels[0] = new OneToManyRelationship("InvoiceTransactions", SaleInvoiceCrossReferenceId.class, false, false);
                    rels[1] = new OneToManyRelationship("InvoiceReports", SaleInvoiceReportId.class, false, false);
                    // Properties takes the last slot, index 2, with the five-argument form. The
                    // two links before it use four arguments.
                    rels[2] = new OneToManyRelationship("Properties", SaleInvoicePropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.civc.impl.SaleInvoiceDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.civc.impl.SaleInvoiceDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return SaleInvoiceModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.civc.ISaleInvoice",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return SaleInvoiceModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "SaleInvoice",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return SaleInvoiceDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "SaleInvoice",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return SaleInvoiceId.class;
                        }

                    });
        }

        {
            // TaxFreeCountry links only to its own property rows. No link in this constructor
            // targets TaxFreeCountryId, and none joins it to TaxFreeCardRange.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", TaxFreeCountryPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return TaxFreeCountryModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.civc.ITaxFreeCountry",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return TaxFreeCountryModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "TaxFreeCountry",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return TaxFreeCountryDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "TaxFreeCountry",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return TaxFreeCountryId.class;
                        }

                    });
        }

        {
            // The daily report header links only to its property rows. No link from
            // DailyReportHeader to DailyReportDetail is declared in this constructor, so the two
            // crpt records are separate parents here.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", DailyReportHeaderPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return DailyReportHeaderModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.crpt.IDailyReportHeader",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return DailyReportHeaderModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "DailyReportHeader",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return DailyReportHeaderDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "DailyReportHeader",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return DailyReportHeaderId.class;
                        }

                    });
        }

        {
            // The detail record's producer mirrors the header's, with DailyReportDetailPropertyId
            // in its single slot.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", DailyReportDetailPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return DailyReportDetailModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.crpt.IDailyReportDetail",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return DailyReportDetailModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "DailyReportDetail",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return DailyReportDetailDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "DailyReportDetail",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return DailyReportDetailId.class;
                        }

                    });
        }

        {
            // Declares the property set of a queued item. PafNfeQueueItem is registered before the
            // PafNfeQueue producer that names it under Details; that works because the producer's
            // body is not run during construction.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfeQueueItemPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeQueueItemModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItem",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeQueueItemModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeQueueItem",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeQueueItemDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeQueueItem",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            // PafNfeQueueItemId is the target of the queue's Details link, slot 0.
                            return PafNfeQueueItemId.class;
                        }

                    });
        }

        {
            // No link declared in this constructor targets PafNfeTransTaxId. The record appears
            // only as the parent of its own property rows.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfeTransTaxPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeTransTaxModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeTransTax",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeTransTaxModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeTransTax",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeTransTaxDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeTransTax",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeTransTaxId.class;
                        }

                    });
        }

        {
            // PafNfeTaxCst is likewise not the target of any link declared here. Its producer has
            // the same one-slot shape, filled by index.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfeTaxCstPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeTaxCstModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeTaxCst",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeTaxCstModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeTaxCst",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeTaxCstDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeTaxCst",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeTaxCstId.class;
                        }

                    });
        }

        {
            // PafNfeIssuer is the one-to-one Issuer target of PafNfe. A queue entry uses the
            // separate PafNfeQueueIssuer record for its Issuer link, so the two issuer records
            // have their own models, DAOs and ids.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfeIssuerPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeIssuerModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeIssuer",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeIssuerModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeIssuer",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeIssuerDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeIssuer",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeIssuerId.class;
                        }

                    });
        }

        {
            // PafNfeTransTypeUsage gets property rows only. The queue's TransType link targets
            // PafNfeTransTypeId, not this record, and no link here targets PafNfeTransTypeUsageId.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfeTransTypeUsagePropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsageDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsageDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeTransTypeUsageModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeUsage",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeTransTypeUsageModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeTransTypeUsage",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeTransTypeUsageDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeTransTypeUsage",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeTransTypeUsageId.class;
                        }

                    });
        }

        {
            // Six links in fixed slots: three one-to-many sets (Details, Tenders, Transactions),
            // then two one-to-one links (Issuer, Destination), then Properties at index 5. Growing
            // the array to 7 without a new assignment would return a null in slot 6. Adding a
            // seventh assignment without growing it throws ArrayIndexOutOfBoundsException on the
            // first call.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[6];
                    // Details names PafNfeItemId, the item record registered last among the cpaf
                    // parents. It does not name the PafNfeQueueItemId used by the queue's own
                    // Details link.
                    rels[0] = new OneToManyRelationship("Details", PafNfeItemId.class, false, false);
                    // Tenders targets PafNfceTenderId from this PafNfe parent. The tender model is
                    // registered under both IPafNfceTender and IPafNfeTender further down.
                    rels[1] = new OneToManyRelationship("Tenders", PafNfceTenderId.class, false, false);
                    // Transactions names PafNfeTransId. The queue instead names its transaction
                    // references through PafNfeQueueTransId, under a different link name,
                    // TransactionRefs.
                    rels[2] = new OneToManyRelationship("Transactions", PafNfeTransId.class, false, false);
                    // Issuer and Destination use OneToOneRelationship with the same four arguments
                    // as the one-to-many links and no fifth flag.
                    rels[3] = new OneToOneRelationship("Issuer", PafNfeIssuerId.class, false, false);
                    rels[4] = new OneToOneRelationship("Destination", PafNfeDestinationId.class, false, false);
                    rels[5] = new OneToManyRelationship("Properties", PafNfePropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeModel.class;
                        }

                    });
        }
        {

            // IPafNfe and the PafNfeDAO name key are both paired with PafNfeModel.
            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfe",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfe",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            // Returns the imported PafNfeDAO class literal, which the compiler
                            // checks. The PafNfeDAO name string used as the model and producer key
                            // gets no such check.
                            return PafNfeDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfe",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeId.class;
                        }

                    });
        }

        {
            // PafNfeQueueIssuer's producer holds only its property link. The record is the
            // one-to-one Issuer target of PafNfeQueue, slot 3.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfeQueueIssuerPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeQueueIssuerModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeQueueIssuerModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeQueueIssuer",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeQueueIssuerDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeQueueIssuer",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeQueueIssuerId.class;
                        }

                    });
        }

        {
            // PafNfeDestination is the one-to-one Destination target of PafNfe, slot 4. Its own
            // producer adds only property rows.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfeDestinationPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeDestinationModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeDestination",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeDestinationModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeDestination",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeDestinationDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeDestination",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeDestinationId.class;
                        }

                    });
        }

        {
            // Two slots: a one-to-one ParentMunicipality link whose target is this record's own id
            // class, then the Properties link in slot 1.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[2];
                    // The target is PafAddressMunicipalityId itself, so each municipality can
                    // refer to one other municipality. For example, row A whose parent is B, with
                    // B's parent C, reaches C after following the link twice.
                    rels[0] = new OneToOneRelationship("ParentMunicipality", PafAddressMunicipalityId.class, false, false);
                    rels[1] = new OneToManyRelationship("Properties", PafAddressMunicipalityPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafAddressMunicipalityModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafAddressMunicipality",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafAddressMunicipalityModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafAddressMunicipality",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafAddressMunicipalityDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafAddressMunicipality",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafAddressMunicipalityId.class;
                        }

                    });
        }

        {
            // PafNfceTender's producer adds its property rows. The record is the element type of
            // PafNfe's Tenders set.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfceTenderPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfceTenderDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfceTenderDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfceTenderModel.class;
                        }

                    });
        }
        {

            // First of two interface keys for PafNfceTenderModel. This one uses the Nfce spelling
            // that the DAO and id keys also use.
            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfceTender",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfceTenderModel.class;
                        }

                    });
        }
        {
            // The NF-e record's tender is also created under its NF-e name (IPafNfeTender).
            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeTender",
                    new AbstractInstanceGenerator<IDataModel>() {

                        // Returns the same PafNfceTenderModel as the registration above. Two
                        // interface keys are therefore paired with one model class, while the DAO
                        // and the id keep the one short key PafNfceTender.
                        protected Class<? extends IDataModel> getType() {
                            return PafNfceTenderModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfceTender",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfceTenderDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfceTender",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfceTenderId.class;
                        }

                    });
        }

        {
            // Nine links, the widest set in this constructor: six one-to-many (Details,
            // LogEntries, TransactionRefs, Tenders, SatResponse, Properties) and three one-to-one
            // (Issuer, Destination, TransType). The indexes run from 0 to 8 and must cover every
            // slot of the length-9 array.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[9];
                    // Details here targets PafNfeQueueItemId, the queue's own item record. Queued
                    // items stay apart from the items listed under PafNfe.
                    rels[0] = new OneToManyRelationship("Details", PafNfeQueueItemId.class, false, false);
                    // LogEntries targets PafNfeQueueLogId, registered a few blocks below. The
                    // queue is the only record here that links to the log record.
                    rels[1] = new OneToManyRelationship("LogEntries", PafNfeQueueLogId.class, false, false);
                    rels[2] = new OneToManyRelationship("TransactionRefs", PafNfeQueueTransId.class, false, false);
                    // Issuer and Destination point at the queue-side records PafNfeQueueIssuerId
                    // and PafNfeQueueDestinationId, not at the issuer and destination used by
                    // PafNfe.
                    rels[3] = new OneToOneRelationship("Issuer", PafNfeQueueIssuerId.class, false, false);
                    rels[4] = new OneToOneRelationship("Destination", PafNfeQueueDestinationId.class, false, false);
                    // TransType is a one-to-one link to PafNfeTransTypeId, whose registrations
                    // come after this producer.
                    rels[5] = new OneToOneRelationship("TransType", PafNfeTransTypeId.class, false, false);
                    // Tenders targets PafNfceQueueTenderId. That record's model is registered
                    // under the interface name IPafNfeQueueTender.
                    rels[6] = new OneToManyRelationship("Tenders", PafNfceQueueTenderId.class, false, false);
                    // SatResponse reaches into the csat package. It is built as one-to-many, so
                    // although the name is singular the link describes a set of PafSatResponse
                    // rows.
                    rels[7] = new OneToManyRelationship("SatResponse", PafSatResponseId.class, false, false);
                    // Properties stays in the last slot, index 8, as in every producer here that
                    // fills its array by index.
                    rels[8] = new OneToManyRelationship("Properties", PafNfeQueuePropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeQueueModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeQueue",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeQueueModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeQueue",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeQueueDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeQueue",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeQueueId.class;
                        }

                    });
        }

        {
            // PafNfeResendQueue has only property rows. No link from PafNfeQueue or any other
            // record here names PafNfeResendQueueId.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfeResendQueuePropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeResendQueueDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeResendQueueDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeResendQueueModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeResendQueue",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeResendQueueModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeResendQueue",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeResendQueueDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeResendQueue",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeResendQueueId.class;
                        }

                    });
        }

        {
            // The queue log's producer adds property rows. Each log record is an element of
            // PafNfeQueue's LogEntries set, slot 1.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfeQueueLogPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeQueueLogModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeQueueLog",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeQueueLogModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeQueueLog",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeQueueLogDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeQueueLog",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeQueueLogId.class;
                        }

                    });
        }

        {
            // PafNfeQueueDestination is the queue's one-to-one Destination, slot 4. Its producer
            // adds only its property link.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfeQueueDestinationPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeQueueDestinationModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeQueueDestinationModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeQueueDestination",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeQueueDestinationDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeQueueDestination",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeQueueDestinationId.class;
                        }

                    });
        }

        {
            // PafNfeTrans is the element type of PafNfe's Transactions set, slot 2, and has
            // property rows of its own.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfeTransPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeTransModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeTrans",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeTransModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeTrans",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeTransDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeTrans",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeTransId.class;
                        }

                    });
        }

        {
            // PafNfceQueueTender's producer adds property rows to each element of the queue's
            // Tenders set.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfceQueueTenderPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfceQueueTenderDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfceQueueTenderDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfceQueueTenderModel.class;
                        }

                    });
        }
        {

            // The interface key is spelled IPafNfeQueueTender, while the model, the DAO key and
            // the id key all use PafNfceQueueTender. The interface has to be asked for by the Nfe
            // spelling, and the DAO and id by the Nfce spelling.
            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfceQueueTenderModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfceQueueTender",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfceQueueTenderDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfceQueueTender",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            // The id class keeps the Nfce spelling. It is also the class named by
                            // the queue's Tenders link.
                            return PafNfceQueueTenderId.class;
                        }

                    });
        }

        {
            // PafNfeTransType is the one-to-one TransType target of PafNfeQueue, slot 5, and
            // carries its own property rows.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfeTransTypePropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeTransTypeModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeTransType",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeTransTypeModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeTransType",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeTransTypeDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeTransType",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeTransTypeId.class;
                        }

                    });
        }

        {
            // No link in this constructor targets PafCardNetworkId. The card network record stands
            // only as the parent of its own property rows.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafCardNetworkPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafCardNetworkModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafCardNetwork",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafCardNetworkModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafCardNetwork",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafCardNetworkDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafCardNetwork",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafCardNetworkId.class;
                        }

                    });
        }

        {
            // PafNfeQueueTrans is the element type of the queue's TransactionRefs set, slot 2.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfeQueueTransPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeQueueTransModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTrans",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeQueueTransModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeQueueTrans",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeQueueTransDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeQueueTrans",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeQueueTransId.class;
                        }

                    });
        }

        {
            // PafNfeItem is the element type of PafNfe's Details set, slot 0. Its property rows
            // are registered near the end of the constructor.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafNfeItemPropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeItemModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeItem",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeItemModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeItem",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeItemDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeItem",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeItemId.class;
                        }

                    });
        }

        {
            // PafSatResponse, from csat, is the last parent. It is the element type of
            // PafNfeQueue's SatResponse set, slot 7, and has its own property rows.
            IRelationshipSetProducer relationshipProducer = new IRelationshipSetProducer() {
                public IDataModelRelationship[] getRelationshipSet() {
                    IDataModelRelationship[] rels =
                            new IDataModelRelationship[1];
                    rels[0] = new OneToManyRelationship("Properties", PafSatResponsePropertyId.class, false, false, true);
                    return rels;
                }
            };
            addRelationshipProducer("dtv.xst.dao.countrypack.csat.impl.PafSatResponseDAO", relationshipProducer);
        }
        {
            addDataModels(
                    "dtv.xst.dao.countrypack.csat.impl.PafSatResponseDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafSatResponseModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.csat.IPafSatResponse",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafSatResponseModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafSatResponse",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafSatResponseDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafSatResponse",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafSatResponseId.class;
                        }

                    });
        }

        {
            // Property records for the civc, crpt, cpaf and csat parents begin here, in the same
            // order as their parents. Each gets four registrations and no producer. Its id class
            // is the one named in its parent's Properties link.
            addDataModels(
                    "dtv.xst.dao.countrypack.civc.impl.TaxFreeCardRangePropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return TaxFreeCardRangePropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.civc.ITaxFreeCardRangeProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return TaxFreeCardRangePropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "TaxFreeCardRangeProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return TaxFreeCardRangePropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "TaxFreeCardRangeProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            // TaxFreeCardRangePropertyId closes the link declared in the
                            // TaxFreeCardRange producer.
                            return TaxFreeCardRangePropertyId.class;
                        }

                    });
        }

        {
            // Property rows of a cross-reference, the deepest civc level: SaleInvoice, then
            // InvoiceTransactions, then this record's Properties.
            addDataModels(
                    "dtv.xst.dao.countrypack.civc.impl.SaleInvoiceCrossReferencePropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return SaleInvoiceCrossReferencePropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.civc.ISaleInvoiceCrossReferenceProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return SaleInvoiceCrossReferencePropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "SaleInvoiceCrossReferenceProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return SaleInvoiceCrossReferencePropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "SaleInvoiceCrossReferenceProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return SaleInvoiceCrossReferencePropertyId.class;
                        }

                    });
        }

        {
            // Report property rows, reached from an invoice through InvoiceReports and then
            // Properties.
            addDataModels(
                    "dtv.xst.dao.countrypack.civc.impl.SaleInvoiceReportPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return SaleInvoiceReportPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.civc.ISaleInvoiceReportProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return SaleInvoiceReportPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "SaleInvoiceReportProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return SaleInvoiceReportPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "SaleInvoiceReportProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return SaleInvoiceReportPropertyId.class;
                        }

                    });
        }

        {
            // SaleInvoiceProperty fills slot 2 of the SaleInvoice producer, the only slot there
            // built with the five-argument form.
            addDataModels(
                    "dtv.xst.dao.countrypack.civc.impl.SaleInvoicePropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return SaleInvoicePropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.civc.ISaleInvoiceProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return SaleInvoicePropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "SaleInvoiceProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return SaleInvoicePropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "SaleInvoiceProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return SaleInvoicePropertyId.class;
                        }

                    });
        }

        {
            // TaxFreeCountryProperty is the last civc record; the crpt property records follow.
            addDataModels(
                    "dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return TaxFreeCountryPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.civc.ITaxFreeCountryProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return TaxFreeCountryPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "TaxFreeCountryProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return TaxFreeCountryPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "TaxFreeCountryProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return TaxFreeCountryPropertyId.class;
                        }

                    });
        }

        {
            // Header property rows. DailyReportHeaderPropertyId is named by the single slot of the
            // header's producer.
            addDataModels(
                    "dtv.xst.dao.countrypack.crpt.impl.DailyReportHeaderPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return DailyReportHeaderPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.crpt.IDailyReportHeaderProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return DailyReportHeaderPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "DailyReportHeaderProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return DailyReportHeaderPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "DailyReportHeaderProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return DailyReportHeaderPropertyId.class;
                        }

                    });
        }

        {
            // Detail property rows, tied by id class to the detail producer's single link.
            addDataModels(
                    "dtv.xst.dao.countrypack.crpt.impl.DailyReportDetailPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return DailyReportDetailPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.crpt.IDailyReportDetailProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return DailyReportDetailPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "DailyReportDetailProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return DailyReportDetailPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "DailyReportDetailProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return DailyReportDetailPropertyId.class;
                        }

                    });
        }

        {
            // Queue-item property rows sit two links below a queue: PafNfeQueue, then Details,
            // then the item's Properties.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueItemPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeQueueItemPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItemProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeQueueItemPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeQueueItemProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeQueueItemPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeQueueItemProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeQueueItemPropertyId.class;
                        }

                    });
        }

        {
            // PafNfeTransTaxProperty belongs to a record that no link targets, so these rows hang
            // only under a top-level PafNfeTransTax.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTaxPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeTransTaxPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeTransTaxProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeTransTaxPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeTransTaxProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeTransTaxPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeTransTaxProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeTransTaxPropertyId.class;
                        }

                    });
        }

        {
            // PafNfeTaxCstProperty pairs with the one-slot PafNfeTaxCst producer.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeTaxCstPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeTaxCstPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeTaxCstProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeTaxCstPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeTaxCstProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeTaxCstPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeTaxCstProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeTaxCstPropertyId.class;
                        }

                    });
        }

        {
            // Issuer property rows for PafNfe, reached through the one-to-one Issuer link and then
            // Properties.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeIssuerPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeIssuerPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeIssuerProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeIssuerPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeIssuerProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeIssuerPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeIssuerProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeIssuerPropertyId.class;
                        }

                    });
        }

        {
            // PafNfeTransTypeUsageProperty is keyed, like every property record, with its parent's
            // names plus Property.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypeUsagePropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeTransTypeUsagePropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeUsageProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeTransTypeUsagePropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeTransTypeUsageProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeTransTypeUsagePropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeTransTypeUsageProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeTransTypeUsagePropertyId.class;
                        }

                    });
        }

        {
            // PafNfeProperty is the class named in slot 5 of the PafNfe producer.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfePropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfePropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfePropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfePropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfePropertyId.class;
                        }

                    });
        }

        {
            // Queue-issuer property rows: PafNfeQueue, then Issuer, then Properties.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueIssuerPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeQueueIssuerPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuerProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeQueueIssuerPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeQueueIssuerProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeQueueIssuerPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeQueueIssuerProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeQueueIssuerPropertyId.class;
                        }

                    });
        }

        {
            // Property rows of PafNfe's one-to-one Destination.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeDestinationPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeDestinationProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeDestinationPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeDestinationProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeDestinationPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeDestinationProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeDestinationPropertyId.class;
                        }

                    });
        }

        {
            // Municipality property rows, named in slot 1 of the municipality producer, after the
            // self-referencing ParentMunicipality link.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafAddressMunicipalityPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafAddressMunicipalityPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafAddressMunicipalityProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafAddressMunicipalityPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafAddressMunicipalityProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafAddressMunicipalityPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafAddressMunicipalityProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafAddressMunicipalityPropertyId.class;
                        }

                    });
        }

        {
            // The tender property record has a single interface key, IPafNfceTenderProperty,
            // although its parent's model is registered under two interface names.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfceTenderPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfceTenderPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfceTenderProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfceTenderPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfceTenderProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfceTenderPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfceTenderProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfceTenderPropertyId.class;
                        }

                    });
        }

        {
            // Queue property rows, named in slot 8 of the nine-slot PafNfeQueue producer.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueuePropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeQueuePropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeQueueProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeQueuePropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeQueueProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeQueuePropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeQueueProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeQueuePropertyId.class;
                        }

                    });
        }

        {
            // Resend-queue property rows, the only children declared for PafNfeResendQueue.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeResendQueuePropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeResendQueuePropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeResendQueueProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeResendQueuePropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeResendQueueProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeResendQueuePropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeResendQueueProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeResendQueuePropertyId.class;
                        }

                    });
        }

        {
            // Log property rows: PafNfeQueue, then LogEntries, then the Properties of each log
            // record.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeQueueLogPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeQueueLogProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeQueueLogPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeQueueLogProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeQueueLogPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeQueueLogProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeQueueLogPropertyId.class;
                        }

                    });
        }

        {
            // Property rows of the queue's one-to-one Destination.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeQueueDestinationPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestinationProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeQueueDestinationPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeQueueDestinationProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeQueueDestinationPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeQueueDestinationProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeQueueDestinationPropertyId.class;
                        }

                    });
        }

        {
            // PafNfeTrans property rows, two links below a PafNfe through Transactions.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeTransPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeTransProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeTransPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeTransProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeTransPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeTransProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeTransPropertyId.class;
                        }

                    });
        }

        {
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfceQueueTenderPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfceQueueTenderPropertyModel.class;
                        }

                    });
        }
        {

            // This property interface keeps the Nfce spelling, IPafNfceQueueTenderProperty, unlike
            // its parent's interface key IPafNfeQueueTender.
            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfceQueueTenderProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfceQueueTenderPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfceQueueTenderProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfceQueueTenderPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfceQueueTenderProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfceQueueTenderPropertyId.class;
                        }

                    });
        }

        {
            // Property rows of the record behind the queue's TransType link.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeTransTypePropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeTransTypePropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeTransTypeProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeTransTypePropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeTransTypeProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeTransTypePropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeTransTypeProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeTransTypePropertyId.class;
                        }

                    });
        }

        {
            // Card network property rows; their parent is not named by any link declared here.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafCardNetworkPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafCardNetworkPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafCardNetworkProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafCardNetworkPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafCardNetworkProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafCardNetworkPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafCardNetworkProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafCardNetworkPropertyId.class;
                        }

                    });
        }

        {
            // Property rows of the elements in the queue's TransactionRefs set.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueTransPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeQueueTransPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTransProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeQueueTransPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeQueueTransProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeQueueTransPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeQueueTransProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeQueueTransPropertyId.class;
                        }

                    });
        }

        {
            // PafNfeItem property rows, reached from PafNfe through Details.
            addDataModels(
                    "dtv.xst.dao.countrypack.cpaf.impl.PafNfeItemPropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafNfeItemPropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.cpaf.IPafNfeItemProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafNfeItemPropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafNfeItemProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafNfeItemPropertyDAO.class;
                        }

                    });
        }
        {

            addObjectIds(
                    "PafNfeItemProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafNfeItemPropertyId.class;
                        }

                    });
        }

        {
            // SatResponse property rows, the last record registered. The constructor returns after
            // the object id below, with no further step.
            addDataModels(
                    "dtv.xst.dao.countrypack.csat.impl.PafSatResponsePropertyDAO",
                    new AbstractInstanceGenerator<IDataModelImpl>() {

                        protected Class<? extends IDataModelImpl> getType() {
                            return PafSatResponsePropertyModel.class;
                        }

                    });
        }
        {

            addInterfaces(
                    "dtv.xst.dao.countrypack.csat.IPafSatResponseProperty",
                    new AbstractInstanceGenerator<IDataModel>() {

                        protected Class<? extends IDataModel> getType() {
                            return PafSatResponsePropertyModel.class;
                        }

                    });
        }
        {

            addDaos(
                    "PafSatResponseProperty",
                    new AbstractInstanceGenerator<IDataAccessObject>() {

                        protected Class<? extends IDataAccessObject> getType() {
                            return PafSatResponsePropertyDAO.class;
                        }

                    });
        }
        {

            // After this final call, every id class named by any link in this constructor,
            // property or otherwise, has its own registration.
            addObjectIds(
                    "PafSatResponseProperty",
                    new AbstractInstanceGenerator<IObjectId>() {

                        protected Class<? extends IObjectId> getType() {
                            return PafSatResponsePropertyId.class;
                        }

                    });
        }

    }
}
