/*
 * Passes pending NF-e send tasks from whoever submits them to the error monitor. add() wraps a
 * task's Future, sender, queue-row id and access key in an Element on an unbounded blocking queue,
 * and take() hands elements out. Success reports arrive separately by access key through
 * setSuccess(), and each reaches the matching sender when that element is next taken. An element
 * whose task is still running puts itself back, so it circulates until the task is done.
 */
package oracle.retail.xstore.countrypack.br.nfe.process;

import dtv.xst.dao.countrypack.cpaf.PafNfeQueueId;

import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NfeErrorCheckQueue {

    private static final Logger logger_ = LogManager.getLogger(NfeErrorCheckQueue.class);

    private final BlockingQueue<Element> storage_;
    /**
     * Access keys reported as successful but not yet delivered. A key stays here until an element
     * with that key is taken, and duplicate reports collapse into one entry.
     */
    private final Set<String> successes_;

    public NfeErrorCheckQueue() {
        storage_ = new LinkedBlockingQueue<>();
        successes_ = new ConcurrentSkipListSet<>();
    }

    public void add(PafNfeQueueId argObjectId, Future<Exception> argTask, INfeSender argSender, String argChave) {
        // Always queued, so the monitor also sees a task that had already finished when added.
        storage_.add(new Element(argObjectId, argTask, argSender, argChave));
    }

    public void setSuccess(String argNfeAccessKey) {
        successes_.add(argNfeAccessKey);
    }

    public Element take()
            throws InterruptedException {
        // Blocks until an element is available.
        Element result = storage_.take();

        // if a success was already recorded for this item, propagate it to the sender
        if (result != null && successes_.remove(result.chave())) {
            result.setSuccess();
        }

        return result;
    }

    /**
     * Inner, non-static class so enqueue() can put the element back on its owning queue's storage.
     */
    public class Element {

        private final PafNfeQueueId id_;
        private final Future<Exception> task_;
        private final INfeSender sender_;
        private final String chave_;

        private Element(PafNfeQueueId argObjectId, Future<Exception> argTask, INfeSender argSender, String argChave) {
            id_ = argObjectId;
            task_ = argTask;
            sender_ = argSender;
            chave_ = argChave;
        }

        public String chave() {
            return chave_;
        }

        /**
         * Re-enqueues this element and returns null if its task is not done yet; otherwise returns the
         * task's result.
         */
        public Exception checkDone()
                throws InterruptedException, ExecutionException {
            if (enqueue()) {
                return null;
            }

            // The task is done at this point, so get() does not wait. It throws ExecutionException
            // if the task itself threw.
            return task_.get();
        }

        /**
         * Returns true when the element was put back because its task is still running. Returns
         * false when the task is done, and the element then stays out of the queue.
         */
        public boolean enqueue() {
            if (!task_.isDone()) {
                try {
                    storage_.put(this);
                } catch (InterruptedException ex) {
                    logger_.error("CAUGHT EXCEPTION", ex);
                    // The queue has no capacity bound, so add() succeeds where put() was
                    // interrupted, and the interrupt flag is then restored for the caller.
                    storage_.add(this);
                    Thread.currentThread().interrupt();
                }

                return true;
            }
            return false;
        }

        public PafNfeQueueId id() {
            return id_;
        }

        /**
         * Forwards to the sender. For a FileNfeSender this lets a waiting call() finish without
         * the "no response" timeout.
         */
        public void setSuccess() {
            sender_.setSuccess();
        }

        @Override
        public String toString() {
            ToStringBuilder tsb = new ToStringBuilder(this);
            tsb.append("chave", chave_);
            tsb.append("id", id_);
            return tsb.toString();
        }
    }

}
