package oracle.retail.xstore.countrypack.common.edocument.xml.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;

import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentDtoPropertiesList;
import oracle.retail.xstore.countrypack.common.edocument.xml.EDocumentPropertiesList;

/**
 * A Condition class which will return true if the object argSource has eDocument
 * properties, either directly or as a DTO.
 */
public class HasEDocumentPropertiesCondition extends AbstractInvertableCondition
{
    /**
     * Checks if eDocument properties exist on the object
     * 
     * @param argSource the object to check
     * @return true if properties exist on argSource
     */
    @Override
    protected boolean conditionMetImpl(Object argSource)
    {
        // Either kind is enough, so a source that has only DTO properties still meets the
        // condition.
        return EDocumentPropertiesList.hasProperties(argSource) || EDocumentDtoPropertiesList.hasProperties(argSource);
    }
}
