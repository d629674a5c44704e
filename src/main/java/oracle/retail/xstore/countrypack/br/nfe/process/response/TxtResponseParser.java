package oracle.retail.xstore.countrypack.br.nfe.process.response;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import oracle.retail.xstore.countrypack.br.nfe.auth.NfeServiceResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * TxtResponseParser is responsible for parsing the Text Response
 * files - it also knows how to interpret the file
 * responses and delegate the information to the owning queryResult_ object
 * which, is of type NfeServiceReponse.
 *
 * Each line read and parsed from the response file is represented by an
 * object named: ParsedTxtLine.
 *
 * A {@link #parse()} execution will attempt to read a line from the response
 * and then pass the line to a 'ParsedTxtLine' object which will fill the
 * given queryResult_ : an NfeServiceResponse object.
 * 
 * 
 */
public class TxtResponseParser extends AbstractResponseFileParser
{

    private static final Logger logger_ = LogManager.getLogger(TxtResponseParser.class);

    public TxtResponseParser(File argFile)
    {
        super(argFile);
    }

    @Override
    public void parse() throws UnsupportedEncodingException, FileNotFoundException, IOException
    {
        // An existing result is reused, so values from this file are added to, or overwrite, those
        // already present rather than starting fresh.
        if (getQueryResult() == null)
        {
            setQueryResult(new NfeServiceResponse());
        }

        // create our single object which will represent each line
        ParsedTxtLine parsedLine = new ParsedTxtLine((NfeServiceResponse)getQueryResult());

        // now let's get a file reader...
        BufferedReader reader = getFileReader(getFile());
        
        // The reader is closed in the finally block even when readLine throws. Read errors still
        // propagate to the caller.
        try
        {
            // now iterate line by line and process each line
            String line = reader.readLine();

            while (line != null)
            {
                // Any failure on one line, including runtime errors, is logged and parsing
                // continues with the next line. A bad line only loses its own value.
                try
                {
                    parsedLine.processLine(line);
                }
                catch (Throwable ex)
                {
                    logger_.error("CAUGHT EXCEPTION", ex);
                }

                line = reader.readLine();
            }

        }
        finally
        {
            reader.close();
        }

    }
}
