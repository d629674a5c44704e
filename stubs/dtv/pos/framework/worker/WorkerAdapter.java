// Stand-in for the absent host: a worker with nothing of its own beyond its work.
package dtv.pos.framework.worker;

public abstract class WorkerAdapter extends AbstractWorker {
}
