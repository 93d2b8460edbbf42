package com.zalvono.projectkailash.widget.candidate

import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The candidates of one invite screen: [fullCandidateList] holds everyone who can be picked and
 * [candidateList] the ones picked so far. Every change of the picked ones is sent through
 * [notifyDataChangeSubject]. The lists are replaced, never changed in place, so any thread may
 * read them.
 */
class CandidateManager @Inject constructor() {

    @Volatile
    var fullCandidateList: List<ICandidate> = emptyList()
        private set

    @Volatile
    var candidateList: List<ICandidate> = emptyList()
        private set

    val notifyDataChangeSubject: PublishSubject<List<ICandidate>> = PublishSubject.create()

    fun setFullCandidates(list: List<ICandidate>) {
        fullCandidateList = list.toList()
    }

    @Synchronized
    fun setCandidates(list: List<ICandidate>) {
        candidateList = list.distinct()
        notifyDataChangeSubject.onNext(candidateList)
    }

    @Synchronized
    fun addCandidate(candidate: ICandidate) {
        if (!candidateList.contains(candidate)) {
            setCandidates(candidateList + candidate)
        }
    }

    @Synchronized
    fun removeCandidate(candidate: ICandidate) {
        if (candidateList.contains(candidate)) {
            setCandidates(candidateList - candidate)
        }
    }
}
