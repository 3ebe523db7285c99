/*
 * Persists the positions list's sort option and order option as enum names in a Preferences
 * DataStore and exposes them as Rx streams. Each setter gives DataStore an update function from
 * the companion, which copies the current preferences, writes one string key and returns the copy
 * wrapped in a Single; ignoreElement turns the finished write into a Completable. Each observer
 * reads its key back on every store emission and converts it with fromNameOrDefault, so the two
 * key strings and the stored names are the only link between reads and writes.
 */
package com.pelvonex.portfolio.data.sort

import javax.inject.Inject
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.rxjava3.RxDataStore
import com.pelvonex.portfolio.openPositions.data.repository.ISortPositionsRepository
import com.pelvonex.portfolio.openPositions.domain.model.sort.OrderOption
import com.pelvonex.portfolio.openPositions.domain.model.sort.SortOption
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton

@Singleton
class SortPositionsRepository @Inject constructor(
  private val dataStore: RxDataStore<Preferences>,
) : ISortPositionsRepository {

  override fun setOrderOption(newOrderOption: OrderOption): Completable {
    return dataStore.updateDataAsync { preferences ->
      orderOptionUpdate(newOrderOption, preferences)
    }.ignoreElement()
  }

  override fun observeSortOption(): Observable<SortOption> {
    // Emits again whenever any key in this store changes, not only the sort key, since nothing
    // filters repeats; an absent key reaches fromNameOrDefault as null.
    return dataStore
      .data()
      .map { preferences -> SortOption.fromNameOrDefault(preferences[stringPreferencesKey(SORT_OPTION_KEY)]) }
      .toObservable()
  }

  override fun setSortOption(newSortOption: SortOption): Completable {
    return dataStore.updateDataAsync { preferences ->
      sortOptionUpdate(newSortOption, preferences)
    }.ignoreElement()
  }

  override fun observeOrderOption(): Observable<OrderOption> {
    return dataStore
      .data()
      .map { preferences -> OrderOption.fromNameOrDefault(preferences[stringPreferencesKey(ORDER_OPTION_KEY)]) }
      .toObservable()
  }

  companion object {
    private const val ORDER_OPTION_KEY = "ORDER_OPTION_KEY"
    private const val SORT_OPTION_KEY = "SORT_OPTION_KEY"

    private fun orderOptionUpdate(
      newOrderOption: OrderOption,
      preferences: Preferences,
    ): Single<Preferences> {
      return Single.fromCallable { preferences.withOrderOption(newOrderOption) }
    }

    /**
     * Stores the enum constant's name, so renaming a constant leaves values saved earlier
     * unmatched on read.
     */
    private fun Preferences.withOrderOption(orderOption: OrderOption): Preferences {
      return toMutablePreferences().apply {
        set(stringPreferencesKey(ORDER_OPTION_KEY), orderOption.name)
      }
    }

    private fun sortOptionUpdate(
      newSortOption: SortOption,
      preferences: Preferences,
    ): Single<Preferences> {
      return Single.fromCallable { preferences.withSortOption(newSortOption) }
    }

    private fun Preferences.withSortOption(orderOption: SortOption): Preferences {
      return toMutablePreferences().apply {
        set(stringPreferencesKey(SORT_OPTION_KEY), orderOption.name)
      }
    }
  }
}
