/*
 * Turns a queued NF-e record into a stored NF-e object and produces its XML. `map` finds or
 * creates the target by key, refuses the update if a stored chave differs from the queue's chave,
 * and copies the header fields with a Dozer mapper that is built once. It then rebuilds
 * properties, items with their properties, and tenders from the queue, adds the transaction refs,
 * and copies the issuer and destination. Last, it picks an XML mapper by the NF-e model and stores
 * the XML it renders on both records. It returns the NF-e together with that XML mapper.
 */
package oracle.retail.xstore.countrypack.br.nfe.mapping;

import com.github.dozermapper.core.DozerBeanMapperBuilder;
import com.github.dozermapper.core.Mapper;
import com.github.dozermapper.core.loader.api.BeanMappingBuilder;
import com.github.dozermapper.core.loader.api.TypeMappingOption;

import dtv.data2.access.DataFactory;
import dtv.util.CompositeObject;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeItemProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItemProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTrans;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTender;
import dtv.xst.dao.countrypack.cpaf.PafNfeId;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.br.nfce.NfceHelper;
import oracle.retail.xstore.countrypack.br.nfe.NfeConstants;
import oracle.retail.xstore.countrypack.br.nfe.NfeUsageType;
import oracle.retail.xstore.countrypack.br.nfe.util.NfeKey;
import oracle.retail.xstore.countrypack.br.sat.SatHelper;

public class NfeQueueMapper extends AbstractQueueMapper {

  private Mapper mapper_;

  @Inject
  protected INfeXmlMapperFactory _factory;

  public NfeQueueMapper() {
  }

  public CompositeObject.TwoPiece<IPafNfe,INfeXmlMapper> map(IPafNfeQueue argNfeQueue, String argLocCnpj, String argLocCityTaxId) throws Exception {
    // The key is resolved first because the id built on the next line depends on it.
    NfeKey key = assignKeyandGet(argNfeQueue, argLocCnpj);
    PafNfeId nfeId = getOrMakeNfeId(argNfeQueue, key);
    // A null result means no NF-e is stored under this id, so a new one is created; otherwise the
    // stored one is updated in place.
    IPafNfe nfe = DataFactory.getObjectByIdNoThrow(nfeId);
    if (nfe == null) {
      nfe = DataFactory.createObject(nfeId, IPafNfe.class);
    }
    else {
      // check to make sure that Chave does NOT Change
      String chaveNfe = nfe.getChaveNfe();
      // The check runs only when the stored chave is non-empty, so an empty stored chave can be
      // filled from the queue. It throws before any field is copied, so nothing on `nfe` is
      // changed: for example, stored "A" with queue "B" throws, and a null queue chave also throws
      // because `equals(null)` is false.
      if (!StringUtils.isEmpty(chaveNfe)) {
        String chaveNfeQ = argNfeQueue.getChaveNfe();
        if (!chaveNfe.equals(chaveNfeQ))
          throw new Exception("PafNfe already has a Chave [" + chaveNfe + "] which doesn't match with PafNfeQueue Chave [" + chaveNfeQ + "]");
      }
    }
    // The excluded properties in `getMapper` mean this copies only the header fields; identity,
    // audit fields, child collections, issuer and destination are left as they are. Dozer applies
    // the mapping both ways, so the IPafNfe/IPafNfeQueue pair also governs this queue-to-NF-e
    // copy.
    getMapper().map(argNfeQueue, nfe);

    // Clearing before re-adding makes a second `map` of the same NF-e replace its properties
    // instead of appending duplicates.
    if (!nfe.getProperties().isEmpty()) {
      nfe.getProperties().clear();
    }
    for (IPafNfeQueueProperty qNfeProp : argNfeQueue.getProperties()) {
      IPafNfeProperty nfeP = DataFactory.createObject(IPafNfeProperty.class);
      getMapper().map(qNfeProp, nfeP);
      nfe.addPafNfeProperty(nfeP);
    }

    List<IPafNfeItem> nfeDets = nfe.getDetails();
    // Each item's own properties are cleared before the item list itself is emptied.
    if (!nfeDets.isEmpty()) {
      for (IPafNfeItem nfeDet : nfeDets) {
        nfeDet.getProperties().clear();
      }
      nfeDets.clear();
    }
    for (IPafNfeQueueItem qItem : argNfeQueue.getDetails()) {
      IPafNfeItem nfeItem = DataFactory.createObject(IPafNfeItem.class);
      getMapper().map(qItem, nfeItem);
      // Item properties are created and attached to the new item before the item is added to the
      // NF-e.
      for (IPafNfeQueueItemProperty qPItem : qItem.getProperties()) {
        IPafNfeItemProperty nfePItem = DataFactory.createObject(IPafNfeItemProperty.class);
        getMapper().map(qPItem, nfePItem);
        nfeItem.addPafNfeItemProperty(nfePItem);
      }
      nfe.addPafNfeItem(nfeItem);
    }

    if (!nfe.getTenders().isEmpty()) {
      nfe.getTenders().clear();
    }
    for (IPafNfeQueueTender qTender : argNfeQueue.getTenders()) {
      IPafNfeTender nfeTender = DataFactory.createObject(IPafNfeTender.class);
      getMapper().map(qTender, nfeTender);
      nfe.addPafNfeTender(nfeTender);
    }

    for (IPafNfeQueueTrans qTrans : argNfeQueue.getTransactionRefs()) {
      nfe.addTransaction(qTrans.getTransactionId());
    }

    getMapper().map(argNfeQueue.getIssuer(), nfe.getIssuer());
    getMapper().map(argNfeQueue.getDestination(), nfe.getDestination());
    // The queue record's email flag is passed on to the XML mapper's `init`.
    boolean sendEmail = NfeConstants.Q_EMAIL_NFE.getValue(argNfeQueue);
    // The XML mapper gets the queue's issuer, destination and tenders, not the copies just made on
    // `nfe`.
    INfeXmlMapper mapper = toXmlMapper(nfe, argNfeQueue.getUsageType(), argNfeQueue.getIssuer(), argNfeQueue.getDestination(), sendEmail, argNfeQueue.getTenders());
    String xml = mapper.toXmlString();
    // The same XML string is written to both the NF-e and the queue record.
    nfe.setXml(xml);
    argNfeQueue.setXml(xml);
    return CompositeObject.make(nfe, mapper);
  }

  /**
   * Builds the Dozer mapper on first use and caches it in `mapper_`, so each later call on this
   * instance reuses it.
   */
  private Mapper getMapper() {
    if (mapper_ == null) {
      DozerBeanMapperBuilder mapperBuilder = DozerBeanMapperBuilder.create();
      mapperBuilder.withMappingBuilder(new BeanMappingBuilder() {
        @Override
        protected void configure() {
          // Excluding the identity, data-source and audit fields keeps the target's own id and
          // persistence state. Excluding the child collections, issuer and destination stops Dozer
          // from copying those graphs, because `map` rebuilds them with `DataFactory` objects.
          mapping(IPafNfe.class, IPafNfeQueue.class, new TypeMappingOption[0]) //
              .exclude("DAO").exclude("updateDate") //
              .exclude("updateUserId").exclude("new") //
              .exclude("objectId").exclude("objectIdAsString") //
              .exclude("dataSource").exclude("createDate") //
              .exclude("createUserId").exclude("usageType") //
              .exclude("issuer").exclude("destination") //
              .exclude("details").exclude("properties") //
              .exclude("transactions").exclude("tenders");
        }
      });

      mapperBuilder.withMappingBuilder(new BeanMappingBuilder() {
        @Override
        protected void configure() {
          // The child mappings share one pattern: they exclude the same identity and audit fields
          // plus `parent`, so the queue-side owner is never copied onto the NF-e child.
          mapping(IPafNfeItem.class, IPafNfeQueueItem.class, new TypeMappingOption[0]) //
              .exclude("DAO").exclude("updateDate") //
              .exclude("updateUserId").exclude("new") //
              .exclude("objectId").exclude("objectIdAsString") //
              .exclude("dataSource").exclude("createDate") //
              .exclude("createUserId").exclude("parent");
        }
      });

      mapperBuilder.withMappingBuilder(new BeanMappingBuilder() {
        @Override
        protected void configure() {
          mapping(IPafNfeTender.class, IPafNfeQueueTender.class, new TypeMappingOption[0]) //
              .exclude("DAO").exclude("updateDate") //
              .exclude("updateUserId").exclude("new") //
              .exclude("objectId").exclude("objectIdAsString") //
              .exclude("dataSource").exclude("createDate") //
              .exclude("createUserId").exclude("parent");
        }
      });

      mapperBuilder.withMappingBuilder(new BeanMappingBuilder() {
        @Override
        protected void configure() {
          mapping(IPafNfeIssuer.class, IPafNfeQueueIssuer.class, new TypeMappingOption[0]) //
              .exclude("DAO").exclude("updateDate") //
              .exclude("updateUserId").exclude("new") //
              .exclude("objectId").exclude("objectIdAsString") //
              .exclude("dataSource").exclude("createDate") //
              .exclude("createUserId").exclude("parent");
        }
      });

      mapperBuilder.withMappingBuilder(new BeanMappingBuilder() {
        @Override
        protected void configure() {
          mapping(IPafNfeDestination.class, IPafNfeQueueDestination.class, new TypeMappingOption[0]) //
              .exclude("DAO").exclude("updateDate") //
              .exclude("updateUserId").exclude("new") //
              .exclude("objectId").exclude("objectIdAsString") //
              .exclude("dataSource").exclude("createDate") //
              .exclude("createUserId").exclude("parent");
        }
      });

      mapperBuilder.withMappingBuilder(new BeanMappingBuilder() {
        @Override
        protected void configure() {
          mapping(IPafNfeProperty.class, IPafNfeQueueProperty.class, new TypeMappingOption[0]) //
              .exclude("DAO").exclude("updateDate") //
              .exclude("updateUserId").exclude("new") //
              .exclude("objectId").exclude("objectIdAsString") //
              .exclude("dataSource").exclude("createDate") //
              .exclude("createUserId").exclude("parent");
        }
      });
      // The mapper holds every pair registered above; a pair not registered here falls back to
      // Dozer's default property-by-name mapping.
      mapper_ = mapperBuilder.build();
    }
    return mapper_;
  }

  /**
   * Chooses the mapper kind from the model: "NFCE" if `NfceHelper` matches, else "SAT" if
   * `SatHelper` matches, else "NFE". The NFC-e test is made first, so it wins if both would match.
   */
  private INfeXmlMapper toXmlMapper(IPafNfe argRes, NfeUsageType argNfeUsageType
      , IPafNfeQueueIssuer argIssuer, IPafNfeQueueDestination argDestination , boolean  argSendEmail, List<IPafNfeQueueTender> argTenders) {
    AbstractNfXmlMapper<?, ?> nfeXmlMapper =
        (AbstractNfXmlMapper)_factory.getMapper(NfceHelper.isNfce(argRes.getModel()) ? "NFCE" :
                                           SatHelper.isSat(argRes.getModel()) ? "SAT" : "NFE");

    // `init` must run before `toXmlString`, which `map` calls right after this returns.
    nfeXmlMapper.init(argRes, argNfeUsageType, argIssuer, argDestination,argSendEmail,argTenders);
    return nfeXmlMapper;
  }

}
