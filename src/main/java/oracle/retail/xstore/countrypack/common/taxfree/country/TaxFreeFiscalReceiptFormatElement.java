/*
 * Produces one piece of a fiscal receipt number: either a fixed literal returned as is, or a
 * transaction property read through its getter by reflection and zero padded to a set width. Which
 * kind an element is depends on the constructor used.
 */
package oracle.retail.xstore.countrypack.common.taxfree.country;

import dtv.util.ObjectUtils;
import dtv.util.StringUtils;
import dtv.xst.dao.trn.IPosTransaction;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Part of the TaxFreeFiscalReceiptFormat - either a literal separator or a
 * zero padded transaction field.
 */
public class TaxFreeFiscalReceiptFormatElement
{
    protected final Logger logger_ = LogManager.getLogger(this.getClass());

    private boolean isSeparator_;
    private String fieldName_;
    private int padSize_;

    /**
     * The single-argument form makes a literal separator: the argument is the text itself, not a
     * property name.
     */
    public TaxFreeFiscalReceiptFormatElement(String argFieldName)
    {
        isSeparator_ = true;
        fieldName_ = argFieldName;
        padSize_ = 0;
    }

    public TaxFreeFiscalReceiptFormatElement(String argFieldName, int argPadSize)
    {
        isSeparator_ = false;
        fieldName_ = argFieldName;
        padSize_ = argPadSize;
    }

    public String getElement(IPosTransaction argTrans)
    {
        if (isSeparator_)
        {
            return fieldName_;
        }

        // A missing getter, a null value or a reflection failure all give an empty string, so the
        // number simply lacks this part.
        String res = "";
        Optional<Method> getter = ObjectUtils.getGetter(IPosTransaction.class, fieldName_);
        if (getter.isPresent())
        {
            try
            {
                Object value = getter.get().invoke(argTrans);
                if (value != null)
                {
                    res = StringUtils.leftPadZeros(value.toString(), padSize_);

                    // after the padding remove any leading zeros beyond the pad size
                    while (res.length() > padSize_ && res.charAt(0) == '0')
                    {
                        res = res.substring(1);
                    }
                }
            }
            catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex)
            {
                logger_.error("Error calling " + fieldName_ + " for Fiscal Number", ex);
            }
        }

        return res;
    }
}
