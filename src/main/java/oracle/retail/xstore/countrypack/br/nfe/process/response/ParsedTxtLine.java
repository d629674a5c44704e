package oracle.retail.xstore.countrypack.br.nfe.process.response;

import dtv.util.StringUtils;

import oracle.retail.xstore.countrypack.br.nfe.auth.NfeServiceResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Object that represents a single String line read from the NFE response. Each
 * line contains a prefix code, followed by a pipe delimiter, followed by the
 * actual value itself.
 *
 * This object is also responsible for properly delegating the value of the line
 * to the given NfeServiceReponse object (obj_).
 * 
 * 
 */
public class ParsedTxtLine
{
    private static final Logger logger_ = LogManager.getLogger(ParsedTxtLine.class);

    /**
     * Filled in place: every recognised line overwrites the matching property of this shared
     * response object.
     */
    private final NfeServiceResponse obj_;

    public ParsedTxtLine(NfeServiceResponse argNfeServiceRes)
    {
        obj_ = argNfeServiceRes;
    }

    /**
     * A line with no pipe leaves the response untouched. Only the second field is used, and any
     * further fields on the line are ignored.
     */
    public void processLine(String argLine)
    {
        // split the line and retrieve the code and value
        String[] fields = StringUtils.split(argLine, '|');
        String code = fields[0];
        String value = fields.length > 1 ? fields[1] : null;

        if (value == null)
        {
            return;
        }

        // now it is time to set the objects property
        FileLinePrefixCode prefixCode;
        try
        {
            // valueOf needs the exact, case-sensitive constant name. An unknown code is logged and
            // the line is skipped rather than failing the whole file.
            prefixCode = FileLinePrefixCode.valueOf(code);
        }
        catch (IllegalArgumentException ex)
        {
            logger_.warn("CAUGHT EXCEPTION", ex);
            return;
        }

        switch (prefixCode)
        {
            case CHNFE:
                obj_.setNfeAccessKey(value);
                break;

            case MOTIVO:
                obj_.setResponseText(value);
                break;

            case STATUS:
                obj_.setStatus(value);
                break;

            // Both codes fill the same property, so whichever line comes later in the file wins.
            case PROTOCOLORECEBIMENTO:
            case PROTOCOLO:
                obj_.setProtocolo(value);
                break;

            case DATAHORARECBTO:
                obj_.setRecordDateString(value);
                break;

            case CHNFEORIGEM:
                obj_.setOrigNfeAccessKey(value);
                break;

            case DIGVAL:
                obj_.setDigValue(value);
                break;

            case SERIE:
                obj_.setSeries(value);
                break;

            case NNFINI:
                obj_.setDestructionSeqStartString(value);
                break;

            case NNFFIN:
                obj_.setDestructionSeqEndString(value);
                break;

            case CNPJ:
                obj_.setCnpj(value);
                break;

            // Known codes such as TIPOENVIO, TIPOIMPRESSAO, PROTOCOLOENVIO and MODELO are accepted
            // but ignored.
            default:
                break;
        }
    }

    /**
     * Constant names must match the line prefixes exactly, since lookup is by valueOf.
     */
    private enum FileLinePrefixCode {
        CHNFE,
        MOTIVO,
        STATUS,
        TIPOENVIO,
        TIPOIMPRESSAO,
        PROTOCOLOENVIO,
        PROTOCOLORECEBIMENTO,
        DATAHORARECBTO,
        CHNFEORIGEM,
        SERIE,
        NNFINI,
        NNFFIN,
        PROTOCOLO,
        CNPJ,
        MODELO,
        DIGVAL

    }

}
