package oracle.retail.xstore.countrypack.common.taxfree.auth;

import dtv.hardware.auth.UserCancelledException;
import dtv.tenderauth.HostList;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.OfflineException;
import dtv.tenderauth.ReceiveTimeoutException;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractCommunicator;
import dtv.util.DateUtils;
import dtv.util.config.ConfigException;
import dtv.util.net.SocketChannelOpener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;
import java.util.Date;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Sends Tax Free requests over a socket, trying each configured host in turn.
 */
public class TaxFreeSocketCommunicator extends AbstractCommunicator
{
    private static final Logger logger_ = LogManager.getLogger(TaxFreeSocketCommunicator.class);

    /**
     *
     * Reads from the channel until the etx string is received, then converts the response.
     *
     * @param reader
     * @param timeoutTime
     * @param request
     * @param etxString
     * @throws IOException
     * @throws UserCancelledException
     */
    @SuppressWarnings("unchecked")
    protected IAuthResponse receiveMessage(ByteChannel reader, long timeoutTime, AbstractTaxFreeAuthRequest request, String etxString) throws IOException, UserCancelledException
    {
        // The loop ends only when the received text contains the etx string, so the timeout and cancel
        // checks are the only other ways out.
        boolean readAll = false;
        String messageEncoding = request.getMessageEncoding();

        StringBuilder sb = new StringBuilder();
        ByteBuffer bbMsg = ByteBuffer.allocate(1024);
        ByteArrayOutputStream received = new ByteArrayOutputStream();

        do
        {
            // The channel is non-blocking, so this loop polls; this check bounds how long it can
            // spin.
            checkTimeout(timeoutTime);
            if (reader.read(bbMsg) > 0)
            {
                // All bytes received so far are decoded together, using the request's own encoding.
                received.write(bbMsg.array(), 0, bbMsg.position());
                String responseLine = new String(received.toByteArray(), messageEncoding);
                sb.setLength(0);
                sb.append(responseLine);
                readAll = responseLine.contains(etxString);
                // Resets the position so the next read refills the buffer from the start; the
                // previous chunk is already in received.
                bbMsg.rewind();
            }
            checkUserCancelled();
        }
        while (readAll == false);

        return getResponseConverter().convertResponse(sb.toString(), request);
    }

    /**
     *
     * Converts the request and writes it to the channel.
     *
     * @param argChannel
     * @param request
     *
     */
    @SuppressWarnings("unchecked")
    protected void sendMessage(ByteChannel argChannel, IAuthRequest request) throws IOException
    {
        // The request converter must return a byte array, or this cast fails.
        byte[] msgBytes = (byte[]) getRequestConverter().convertRequest(request);
        ByteBuffer msgBuffer = ByteBuffer.wrap(msgBytes);
        int wrote = 0;
        while (msgBuffer.hasRemaining())
        {
            wrote += argChannel.write(msgBuffer);
        }
        if (wrote != msgBytes.length)
        {
            logger_.error("Failed to send message");
        }

    }

    /**
     *
     * Tries each configured host in turn until one returns a response.
     *
     * @throws UserCancelledException
     * @throws ReceiveTimeoutException
     */
    protected IAuthResponse sendRequestImpl() throws UserCancelledException, ReceiveTimeoutException
    {
        AbstractTaxFreeAuthRequest request = (AbstractTaxFreeAuthRequest)getRequest();
        String extString = request.getEtxString();
        // Without an etx string the receive loop has nothing to stop on, so the request fails
        // before any host is contacted.
        if (extString == null)
        {
            return new TaxFreeFailedAuthResponse(request, "SOCKET_COMM_UNAVAILABLE");
        }
        //
        if (TaxFreeMessageFormat.XML.equals(request.getRequestFormat()) &&
            TaxFreeMessageFormat.XML.equals(request.getResponseFormat()))
        {

        }
        else
        {
            return new TaxFreeFailedAuthResponse(request, "SOCKET_UNSUPPORTED");
        }
        //
        getCommCallback().setNotCancelled();

        // A missing host list is a configuration error, not an offline condition.
        HostList hosts = request.getHostList();
        if (hosts == null)
        {
            throw new ConfigException("No host defined");
        }
        // Resets the list so every request starts again from the first host.
        hosts.reset();
        ByteChannel channel = null;

        while (true)
        {
            if (!hosts.hasNext())
            {
                // Raised only after every host has failed with an exception other than a cancel or a
                // receive timeout.
                throw new OfflineException("no more hosts");
            }
            try
            {
                // initialise SocketChannel
                Date startTime = DateUtils.getNewDate();
                calculateProgressPercents();
                String currentHost = hosts.next();

                String connectingMessage = "AuthMethodCode='" + getAuthProcess().getAuthMethodCode() +
                    "'::connecting to " + currentHost;
                log(connectingMessage);
                setStatus(request, request.getMessage("CONNECTING"), 0, -1, 0);

                SocketChannelOpener opener = new SocketChannelOpener(currentHost);
                int curType = opener.getSocketType();
                // When the low bit of the socket type is set, the type is forced to 3; types
                // already 3 are left alone.
                if ((curType & 1) == 1 && curType != 3)
                {
                    opener.setSocketType(3);
                }
                opener.setBlocking(false);
                channel = opener.openChannel();

                // attempt to send message
                setStatus(request, request.getMessage("SENDING"), 0, -1, 0);
                sendMessage(channel, request);

                // attempt to receive message
                setStatus(request, request.getMessage("WAITING"), 0, -1, 0);
                // get timeout start-time
                long startWait = System.currentTimeMillis();
                // The receive timeout counts from after the send, not from the connect.
                long timeoutTime = startWait + getReceiveTimeoutMillis();

                IAuthResponse response = receiveMessage(channel, timeoutTime, request, extString);
                response.setAuthProcess(getAuthProcess());
                response.setStartTimestamp(startTime);
                response.setEndTimestamp(DateUtils.getNewDate());

                return response;
            }
            catch (UserCancelledException | ReceiveTimeoutException ex)
            {
                log(ex);
                // A cancel or a receive timeout stops the whole request; the remaining hosts are not tried.
                throw ex;
            }
            catch (Exception ex)
            {
                // log with the stack trace, then try the next host
                log(ex, Level.ERROR);
                // Any other failure is logged, and the loop moves on to the next host.
                logger_.error(ex);
            }
            finally
            { // unwind (success|exception) from try
                // close the SocketChannel
                if (channel != null)
                {
                    try
                    {
                        channel.close();
                    }
                    catch (IOException e)
                    {
                    }
                }

                // clean up status-updater
                if (getStatusUpdater() != null)
                {
                    try
                    {
                        getStatusUpdater().requestStop();
                    }
                    catch (Exception ex)
                    {
                        log("CAUGHT EXCEPTION", ex);
                        logger_.error("CAUGHT EXCEPTION", ex);
                    }
                    setStatusUpdater(null);
                }

                // Clears the cancel flag so the next host attempt, or the next request, does not
                // start out cancelled.
                getCommCallback().setNotCancelled();
            } // end finally
        }
    }
}
