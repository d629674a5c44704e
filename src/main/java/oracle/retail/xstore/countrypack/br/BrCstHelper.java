package oracle.retail.xstore.countrypack.br;

import dtv.pos.common.SysConfigAccessor;
import dtv.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Brazil-specific (PIS/COFINS/IPI) CST (code situação tributária) helper.
 * 
 */
public class BrCstHelper
{
    public static enum CofinsCstType
    {
        COFINS_ALIQ,
        COFINS_OUTR,
        COFINS_NT
    }

    public static enum IpiCstType
    {
        IPI_TRIB,
        IPI_NT
    }

    protected List<String> pisOutrCst_;

    protected List<String> pisNtCst_;

    protected List<String> cofinsOutrCst_;

    protected List<String> cofinsNtCst_;

    protected List<String> ipiTribCst_;

    protected List<String> ipiNtCst_;

    /**
     * Supplies the configured CST lists read by loadValues.
     */
    @Inject
    private SysConfigAccessor _sysConfig;

    private static final Logger logger_ = LogManager.getLogger(BrCstHelper.class);

    /**
     * @param argCst
     * @return
     */
    public CofinsCstType getCofinsType(String argCst)
    {
        loadValues();

        // The OUTR list is tested before the NT list, so a code present in both resolves to
        // COFINS_OUTR. Any code in neither list is treated as COFINS_ALIQ.
        if (cofinsOutrCst_.contains(argCst))
        {
            return CofinsCstType.COFINS_OUTR;
        }
        else if (cofinsNtCst_.contains(argCst))
        {
            return CofinsCstType.COFINS_NT;
        }
        else
        {
            return CofinsCstType.COFINS_ALIQ;
        }
    }

    /**
     * Returns the two-digit CST (Código Situação Tributária) part of a three-digit CST code.
     * 
     * @param argCst3
     * @return
     */
    public int getCst2(String argCst3)
    {

        return getOrigORCst(argCst3, false);
    }

    /**
     * @param argCst
     * @return
     */
    public IpiCstType getIpiType(String argCst)
    {
        loadValues();

        // Unlike PIS and COFINS there is no fallback type. A code in neither list yields null,
        // which callers must handle.
        if (ipiTribCst_.contains(argCst))
        {
            return IpiCstType.IPI_TRIB;
        }

        else if (ipiNtCst_.contains(argCst))
        {
            return IpiCstType.IPI_NT;
        }
        else
        {
            logger_.error("Unexpected CST [" + argCst + "] found. Not configured. returning [null]");
            return null;
        }
    }

    /**
     * Returns the code of the source of the good, i.e. the hundreds digit of a three-digit CST code.
     * 
     * @param argCst3
     * @return
     */
    public int getOrigim(String argCst3)
    {
        return getOrigORCst(argCst3, true);
    }

    /**
     * @param argCst
     * @return
     */
    public PisCstType getPisType(String argCst)
    {
        loadValues();

        // The OUTR list wins over the NT list; unlisted codes default to PIS_ALIQ.
        if (pisOutrCst_.contains(argCst))
        {
            return PisCstType.PIS_OUTR;
        }
        else if (pisNtCst_.contains(argCst))
        {
            return PisCstType.PIS_NT;
        }
        else
        {
            return PisCstType.PIS_ALIQ;
        }
    }

    /**
     * Checks whether the two-digit CST part of the given code is one of the allowed values.
     * 
     * @param cst
     *            three-digit CST code
     * @return boolean
     */
    public boolean isCstAllowed(String cst)
    {
        try
        {
            // An empty code gives 0 and therefore counts as allowed. A non-numeric code throws, is
            // logged below, and gives false.
            int i = getCst2(cst);
            switch (i)
            {
                case 0:
                case 20:
                case 30:
                case 40:
                case 41:
                case 50:
                case 51:
                case 60:
                case 70:
                case 90:
                    return true;
            }
        }
        catch (Exception ex)
        {
            logger_.error("CAUGHT EXCEPTION", ex);
        }
        return false;
    }

    /**
     * Loads the configured PIS, COFINS and IPI CST lists from the system configuration.
     * 
     * 
     */
    protected void loadValues()
    {
        // Each list is read from configuration once and then cached. A list the configuration
        // returns as null is requested again on the next call.
        if (pisOutrCst_ == null)
        {
            pisOutrCst_ = _sysConfig.getBrPISOutrCst();
        }
        if (pisNtCst_ == null)
        {
            pisNtCst_ = _sysConfig.getBrPISNtCst();
        }
        if (cofinsOutrCst_ == null)
        {
            cofinsOutrCst_ = _sysConfig.getBrCOFINSOutrCst();
        }
        if (cofinsNtCst_ == null)
        {
            cofinsNtCst_ = _sysConfig.getBrCOFINSNtCst();
        }
        if (ipiTribCst_ == null)
        {
            ipiTribCst_ = _sysConfig.getBrIpiTribCst();
        }
        if (ipiNtCst_ == null)
        {
            ipiNtCst_ = _sysConfig.getBrIpiNtCst();
        }
    }

    /**
     * get Origim or CST part of CST string
     * 
     * @param argCst3
     * @param argOrigim
     *            (true to get origim)
     * @return
     */
    private int getOrigORCst(String argCst3, boolean argOrigim)
    {
        if (StringUtils.isEmpty(argCst3))
        {
            // An empty code yields 0 for both the origin and the CST part.
            return 0;
        }
        // Throws NumberFormatException for non-numeric input. Example: "141" gives origin 1 (141 /
        // 100) and CST 41 (141 % 100).
        int cst3 = Integer.parseInt(argCst3);
        if (argOrigim)
        {
            int orig = cst3 / 100;
            return orig;
        }
        else
        {
            int cst2 = cst3 % 100;
            return cst2;
        }
    }

    public enum PisCstType
    {
        PIS_ALIQ,
        PIS_OUTR,
        PIS_NT
    }
}
