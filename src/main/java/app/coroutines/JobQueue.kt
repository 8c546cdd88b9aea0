package app.coroutines

import kotlinx.coroutines.Job

/** The jobs a screen has started and keeps track of (they run in the scope that launched them). */
class JobQueue {
    private val jobs = ArrayList<Job>()

    /** Keeps [job]; finished jobs are dropped as new ones come in. */
    @Synchronized
    fun add(job: Job) {
        jobs.removeAll { it.isCompleted }
        jobs.add(job)
    }
}
