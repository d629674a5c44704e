package oracle.retail.xstore.countrypack.br.nfe.process.response;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import oracle.retail.xstore.countrypack.br.nfe.auth.INfeParsedResult;

/**
 * Parse the Response file and set the result {@link #setQueryResult(INfeParsedResult)}. This
 * interface is intended for multi response file format.
 */
public interface IResponseFileParser {

    /**
     * When success, use this method to retrieve and set to {@link INfeParsedResult}
     * 
     * @return queryResult_
     */
    INfeParsedResult getQueryResult();

    /**
     * Parse the file and create {@link INfeParsedResult}.
     * 
     * @throws UnsupportedEncodingException
     * @throws FileNotFoundException
     * @throws IOException
     */
    void parse()
            throws UnsupportedEncodingException, FileNotFoundException, IOException;

    /**
     * Implement how to set value to queryResult_.
     * 
     * @param argResult
     */
    void setQueryResult(INfeParsedResult argResult);
}
