/*
 * Calls ThemeRepository.getHomePage against the backend with a DAO from an in-memory Room
 * database, once while the server runs and once after it is stopped. The result is a Resource: a
 * Success whose home data has banners and hot themes, or a Failure marked as a network error when
 * nothing answers.
 */
package com.priberio.snapkit.api

import androidx.room.Room
import com.priberio.snapkit.api.repository.ThemeRepository
import com.priberio.snapkit.data.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeRepositoryTest : OnBackend() {
    /**
     * Each call opens a new in-memory database, so no cached home page carries over between calls
     * or tests.
     */
    private fun repository() = ThemeRepository(
        context, Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build().dataMainDao()
    )

    @Test
    fun homePageComesFromTheBackend() = runBlocking {
        val result = repository().getHomePage()
        // The result's text is the assertion message, so a failure shows what came back.
        assertTrue(result.toString(), result is Resource.Success)
        val home = (result as Resource.Success).value!!.data
        assertTrue(home.banners!!.isNotEmpty())
        assertTrue(home.hotThemes!!.all { it._id.isNotEmpty() && it.folder.isNotEmpty() })
    }

    @Test
    fun unreachableBackendGivesAFailure() = runBlocking {
        // Stopped before the request so that nothing is listening.
        server.stop()
        val result = repository().getHomePage()
        assertTrue(result is Resource.Failure)
        assertEquals(true, (result as Resource.Failure).isNetworkError)
    }
}
