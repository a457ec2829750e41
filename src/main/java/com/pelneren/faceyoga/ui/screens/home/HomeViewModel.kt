/*
 * Builds the home screen state: the personal program's exercises, the access flag and, when a
 * filter is active, the categories and the programs they reference. Each load first runs an access
 * check, then calls computeStateFor with the admin flag and publishes the result to the single
 * state stream that pages exposes. A load runs on creation, on Refresh, on ChangeFilter and after
 * a category selection has been saved. selectedFilter is shared state that computeStateFor reads,
 * so it must be set before a reload.
 */
package com.pelneren.faceyoga.ui.screens.home

import androidx.lifecycle.LiveData
import app.shared.main.OpenProgram
import app.shared.main.data.ProgramCache
import app.shared.main.data.catalog.types.ProgramDataEnum
import app.shared.main.data.entity.ExerciseEntry
import app.shared.main.data.mapper.ProgramItem
import app.shared.main.ui.screens.home.HomeIntent
import app.shared.main.ui.screens.home.HomeState
import base.arch.core.mvi.model.AppIntent
import base.arch.core.mvi.model.ViewState
import c.s.v
import com.pelneren.faceyoga.R
import com.pelneren.faceyoga.common.BaseViewModel
import com.pelneren.faceyoga.data.model.ProgramData

class HomeViewModel : BaseViewModel() {

    private val stateLiveData = v<ViewState>()
    private val liveDataList = listOf(stateLiveData)

    override val pages: List<LiveData<ViewState>>
        get() = liveDataList

    /**
     * A value of 0 skips category and program filtering; any other value makes computeStateFor
     * fill categories and programs.
     */
    var selectedFilter = 0

    // The scope is taken when the view model is created; the instance itself on first use.
    private val repository: ProgramCache by getKoin().c().let { scope ->
        lazy<ProgramCache> { scope.e(ProgramCache::class, null, null) }
    }

    init {
        loadPrograms()
    }

    override fun handleIntent(appIntent: AppIntent) {
        when (appIntent) {
            is HomeIntent.Refresh -> loadPrograms()
            is HomeIntent.SelectProgram -> selectProgram(appIntent)
            is HomeIntent.ChangeFilter -> {
                selectedFilter = appIntent.filter
                loadPrograms()
            }
            is HomeIntent.ProgramAction -> applyProgramAction(appIntent.program, appIntent.action)
        }
    }

    override fun startSomething() {
        sharedState().navigationItem().l(R.id.navigation_home)
    }

    private fun loadPrograms() {
        // The admin flag from the check becomes hasAccess, and the computed state is published
        // only when it is non-null.
        accessProvider().checkAccess { admin ->
            execute(
                {
                    computeStateFor(admin)
                },
                {
                    if (it != null) {
                        stateLiveData.l(it)
                    }
                }
            )
        }
    }

    private fun computeStateFor(admin: Boolean): HomeState.Content {
        val data = repository.selectedIndices
        val allRecords = ProgramDataEnum.PERSONAL.exerciseSets
        var records = LinkedHashMap<Int, Int>()

        // Fewer entries are sampled from each set as more sets are selected. One index uses its
        // whole set, two take 3 each, three take 2 each, and otherwise 1 each from at most the
        // first six. With no index, minOf(6, 0) is 0, so records stays empty.
        when (data.size) {
            1 -> records = allRecords[data.first().toInt()]
            2 -> for (k in 0 until 2) {
                copyMatchingEntries(3, allRecords[data[k].toInt()], records)
            }
            3 -> for (k in 0 until 3) {
                copyMatchingEntries(2, allRecords[data[k].toInt()], records)
            }
            else -> for (k in 0 until minOf(6, data.size)) {
                copyMatchingEntries(1, allRecords[data[k].toInt()], records)
            }
        }

        // The sampling is random, so every load can replace the personal program's exercises with
        // a different set.
        ProgramDataEnum.PERSONAL.exerciseIds = records

        val x = storage().homeState()
        x.hasAccess = admin

        // Entries under id 1000 are paired with the personal program, and id 1000 is kept out of
        // the filtered list below.
        val subList = storage().programsWithId(1000)
        x.personalProgram = Pair(ProgramDataEnum.PERSONAL, subList.toList())

        if (selectedFilter != 0) {
            val exercises = storage().categories()
            val watsonData = storage().programs()
            val cachedPrograms = watsonData.filter { it.status != 0 && it.id != 1000 }
            val ids = cachedPrograms.map { it.id }
            val filteredExercises = mutableListOf<ExerciseEntry>()

            // Keep only the entries that reference at least one of the remaining programs.
            for (ex in exercises) {
                val exc = ex.programIds.firstOrNull { ids.contains(it) }
                // The stored entry's ids are trimmed in place to the remaining programs, so the
                // selection below only sees those ids.
                ex.programIds = ex.programIds.filter { ids.contains(it) }

                if (exc != null) {
                    filteredExercises.add(ex)
                }
            }

            x.categories = filteredExercises
            // If no category is marked selected, the first one becomes selected. An empty list
            // leaves the program list empty.
            val exercise = x.categories.firstOrNull { it.isSelected } ?: x.categories.firstOrNull()
            exercise?.isSelected = true

            val exerciseList = exercise?.programIds?.let { firstSet -> cachedPrograms.filter { firstSet.indexOf(it.id) != -1 } } ?: emptyList()
            x.programs = exerciseList
        }

        return x
    }

    /**
     * Marks only the category whose id matches the tapped item, saves all categories, then reloads
     * so computeStateFor picks up the new selection.
     */
    private fun selectProgram(intent: HomeIntent.SelectProgram) {
        execute(
            {
                val exercises = storage().categories()
                exercises.forEach { exercise ->
                    exercise.isSelected = intent.item.id == exercise.id
                }
                storage().saveCategories(exercises.map { ProgramItem.from(it) })
            },
            {
                loadPrograms()
            }
        )
    }

    private fun applyProgramAction(data: ProgramData, i: Int) {
        // Action 0 sets the primary flag and any other value clears it before the program opens.
        data.isPrimaryAction = i == 0
        router().e(OpenProgram(data))
    }

    // Copies `level` randomly chosen entries of `input` into `output`.
    private fun copyMatchingEntries(level: Int, input: LinkedHashMap<Int, Int>, output: LinkedHashMap<Int, Int>) {
        // Takes up to `level` distinct random positions, or every position if `level` is larger
        // than the set. For example, size 5 and level 3 might give [4, 0, 2]. Equal keys from
        // different sets overwrite each other in output.
        val index = (0 until input.size).toList().shuffled().take(level)

        for ((i, entry) in input.iterator().withIndex()) {
            if (index.contains(i)) {
                output[entry.key] = entry.value
            }
        }
    }
}
