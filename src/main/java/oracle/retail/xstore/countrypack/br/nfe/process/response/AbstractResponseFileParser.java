/*
 * Holds one response file and the result parsed from it. The constructor fixes the file.
 * Subclasses implement parse, can open the file through getFileReader, and store what they build
 * with setQueryResult, which getQueryResult then returns. The result is null until setQueryResult
 * has been called.
 */
package oracle.retail.xstore.countrypack.br.nfe.process.response;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import oracle.retail.xstore.countrypack.br.nfe.auth.INfeParsedResult;

/**
 * Abstract parser that converts a file in predefined format to {@link INfeParsedResult} object.
 */
public abstract class AbstractResponseFileParser
        implements IResponseFileParser {

    private final File file_;
    private INfeParsedResult result_;

    /**
     * @param argFile the response file to parse
     */
    public AbstractResponseFileParser(File argFile) {
        file_ = argFile;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public INfeParsedResult getQueryResult() {
        // Returns null if no result has been stored yet.
        return result_;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public abstract void parse()
            throws UnsupportedEncodingException, FileNotFoundException, IOException;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setQueryResult(INfeParsedResult argResult) {
        result_ = argResult;
    }

    protected File getFile() {
        return file_;
    }

    /**
     * Get file reader.
     * 
     * @param argFile input file.
     * @return BufferedReader
     * @throws UnsupportedEncodingException
     * @throws FileNotFoundException
     */
    protected final BufferedReader getFileReader(File argFile)
        throws UnsupportedEncodingException, FileNotFoundException {
        // The check runs first so that a missing file fails with its absolute path in the message.
        if (!argFile.exists()) {
            throw new FileNotFoundException("Unable to find: " + argFile.getAbsolutePath());
        }
        // The buffer size only changes how much is read per fill, not what the reader returns.
        final int BUFFER_SIZE = 264440;
        // ISO-8859-1 maps every byte to exactly one char, so decoding cannot fail on any byte
        // sequence. The caller owns the returned reader and must close it, which also closes the
        // file stream.
        final String ENCODING = "ISO-8859-1";

        InputStreamReader streamReader =
                new InputStreamReader(new FileInputStream(argFile), ENCODING);
        return new BufferedReader(streamReader, BUFFER_SIZE);
    }

}
