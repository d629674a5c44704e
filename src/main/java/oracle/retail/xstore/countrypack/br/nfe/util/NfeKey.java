/*
 * Builds and parses the fiscal access key. The constructor pads each field with leading zeros to a
 * fixed width and joins the fields in order: state code, yyMM date, CNPJ, model, series, number,
 * emission type and cnf. It then appends a modulo-11 check digit. forChave reads the same
 * positions back out of an existing key. When every field fits its width, the core is 43 digits
 * and the key is 44.
 */
package oracle.retail.xstore.countrypack.br.nfe.util;

import dtv.util.StringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.retail.xstore.countrypack.br.crm.TaxIdUtils;

/**
 * Class for calculating NFE key.
 */
public class NfeKey
{

    /**
     * Appends the check digit to a core the caller has built. For example, core "12" gives "124".
     */
    public static String addCheckDigit(CharSequence nfeCore)
    {
        return nfeCore.toString() + getCheckDigit(nfeCore);
    }

    /**
     * @param argChave The NF-E access key
     * @return A new NfeKey object or null if argChave is empty
     */
    public static NfeKey forChave(String argChave, String argMod)
    {
        try
        {
            return forChaveImpl(argChave,argMod);
        }
        catch (ParseException ex)
        {
            // A ParseException from the date field is rethrown unchecked, so callers see a
            // RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    private static void append(StringBuilder argSb, int argLen, int argData)
    {
        argSb.append(StringUtils.leftPadZeros(argData, argLen));
    }

    private static void append(StringBuilder argSb, int argLen, String argData)
    {
        argSb.append(StringUtils.leftPadZeros(argData, argLen));
    }

    private static void appendDate(StringBuilder argSb, Date argDate)
    {
        argSb.append(FORMAT.format(argDate));
    }

    private static NfeKey forChaveImpl(String argChave, String argMod) throws ParseException
    {
        if (StringUtils.isEmpty(argChave))
        {
            return null;
        }
        
        // Each numeric slice goes through Integer.parseInt, so a non-digit character throws
        // NumberFormatException, which forChave does not catch.
        int uf = Integer.parseInt(StringUtils.slice(argChave, 0, 2));
        // The key holds only the year and month, so the parsed Date falls on the first day of that
        // month.
        Date date = FORMAT.parse(StringUtils.slice(argChave, 2, 6));
        String cnpj = StringUtils.slice(argChave, 6, 20);
        // Positions 20 to 22 hold the model and are skipped. argMod is used in their place when
        // the key is rebuilt.
        int series = Integer.parseInt(StringUtils.slice(argChave, 22, 25));
        int nfeNumber = Integer.parseInt(StringUtils.slice(argChave, 25, 34));
        int tpEmis = Integer.parseInt(StringUtils.slice(argChave, 34, 35));
        int cnf = Integer.parseInt(StringUtils.slice(argChave, 35, 43));
        // The constructor recomputes the check digit, so the last character of argChave is never
        // read or compared.
        return new NfeKey(uf, date, cnpj, series, nfeNumber, tpEmis, cnf, argMod);
    }

    /**
     * Walks from the rightmost digit with weights cycling 2 through 9 and sums the products. The
     * result is 11 minus the sum mod 11, with 10 or 11 mapped to 0. Example: "12" gives 2*2 + 1*3
     * = 7, and 11 - 7 = 4. A sum of 22 gives remainder 0, so 11, so 0.
     */
    private static int getCheckDigit(CharSequence nfeCore)
    {
        int sum = 0;
        int weightIdx = 0;
        for (int i = nfeCore.length() - 1; i >= 0; i--)
        {
            int digit = nfeCore.charAt(i) - '0';
            sum += digit * WEIGHTS[weightIdx++ % WEIGHTS.length];
        }

        int cd = 11 - (sum % 11);
        if (cd > 9)
        {
            cd = 0;
        }
        return cd;
    }

    public NfeKey(int uf, Date date, String cnpj, int series, int nfeNumber, int tpEmis, int cnf, String argMod)
    {
        uf_ = uf;
        date_ = date;
        cnpj_ = TaxIdUtils.removeSeparators(cnpj);
        series_ = series;
        nfeNumber_ = nfeNumber;
        tpEmis_ = tpEmis;
        cnf_ = cnf;
        StringBuilder sb = new StringBuilder();
        append(sb, 2, uf);
        appendDate(sb, date);
        append(sb, 14, cnpj_);
        append(sb, 2, argMod);
        append(sb, 3, series);
        append(sb, 9, nfeNumber);
        append(sb, 1, tpEmis);
        append(sb, 8, cnf);
        cdv_ = getCheckDigit(sb);
        chave_ = sb.toString() + cdv_;
    }

    public int getCdv()
    {
        return cdv_;
    }

    public String getChave()
    {
        return chave_;
    }

    public int getCnf()
    {
        return cnf_;
    }

    public String getCnpj()
    {
        return cnpj_;
    }

    public Date getDate()
    {
        return date_;
    }

    public int getNfeNumber()
    {
        return nfeNumber_;
    }

    public int getSeries()
    {
        return series_;
    }

    public int getTpEmis()
    {
        return tpEmis_;
    }

    public int getUf()
    {
        return uf_;
    }

    private static final int[] WEIGHTS =
    { 2, 3, 4, 5, 6, 7, 8, 9 };
    private static final DateFormat FORMAT = new SimpleDateFormat("yyMM");
    private final int uf_;
    private final Date date_;
    private final String cnpj_;
    private final int series_;
    private final int nfeNumber_;
    private final int tpEmis_;
    private final int cnf_;
    private final int cdv_;
    private final String chave_;
}
