/*
 * Holds the app's settings and feed data as Compose state, and keeps favorites and order choices
 * in shared preferences. refresh pulls the feed, the menu index and the menus in that order, at
 * most once per five minutes unless forced. It adopts each download only when its version passes a
 * string comparison against what is already held, and saves each good download under filesDir.
 * fetchUrl falls back to that saved copy, then to a bundled asset. resolveMenu serves a menu from
 * the map refresh loaded, or fetches and parses that one menu.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class ScreenSettings(private val context: Context) {
	private val favorites: MutableState<Set<String>>
	private val preferences = context.getSharedPreferences("fairfield-flavor", 0)
	var feedItems by mutableStateOf<List<SearchableItem>>(listOf())

	// A "baseUrl" setting points the app at another server (the stand-in one in runs and tests).
	private var baseUrl = preferences.getString("baseUrl", null) ?: "https://menus.example/"


	/**
	 * When no sort is saved, valueOf("") throws, so the catch falls back to NAME; an unknown saved
	 * name lands there too.
	 */
	val sortOrder = mutableStateOf(try {
		SortOrder.valueOf(preferences.getString("sort", null) ?: "")
	} catch (e: Throwable) {
		SortOrder.NAME
	})
	/**
	 * Same fallback as sortOrder: a missing or unknown saved name gives SOONEST.
	 */
	val whatsOnOrder = mutableStateOf(try {
		WhatsOnOrder.valueOf(preferences.getString("whatsOnOrder", null) ?: "")
	} catch (e: Throwable) {
		WhatsOnOrder.SOONEST
	})

	/** Switches the what's-on order and keeps it under "whatsOnOrder" for the next start. */
	fun keepWhatsOnOrder(order: WhatsOnOrder) {
		whatsOnOrder.value = order
		preferences.edit().putString("whatsOnOrder", order.name).apply()
	}

	val meta = mutableStateOf<FeedMeta?>(null)
	val menuIndex = mutableStateOf<Map<String, NameList>>(mapOf())

	private var menuMap = mapOf<String, Menu>()
	private var lastFetchTime: Long = 0
	private var lastFeedVersion: String? = null
	private var menusVersion: String? = null
	private var lastMenuVersion: String? = null

	init {
		favorites = mutableStateOf((preferences.getStringSet("favorites", setOf()) ?: setOf()).toSet())
	}

	fun readAsset(name: String): String? =
		try {
			BufferedReader(InputStreamReader(context.assets.open(name), Charsets.UTF_8), 8192).use { it.readText() }
		} catch (e: Throwable) {
			null
		}

	fun readFile(name: String): String? =
		try {
			InputStreamReader(FileInputStream(File(context.filesDir, name)), Charsets.UTF_8).use { it.readText() }
		} catch (e: Throwable) {
			null
		}

	fun isFavorite(item: SearchableItem) = favorites.value.contains(item.id)

	/**
	 * A new set (plus or minus the id) is assigned rather than mutated, so Compose sees the
	 * change; the whole set is then written back.
	 */
	fun toggleFavorite(item: SearchableItem) {
		val favName = item.id
		val favs = favorites.value
		favorites.value =
			if (favs.contains(favName)) favs - favName
			else favs + favName
		val newVal = favorites.value
		preferences.edit().putStringSet("favorites", newVal).apply()
	}

	val updater = Updater(true)

	init {
		updater.setSource(null)
	}

	val versionInfo = mutableStateOf<VersionInfo?>(null)

	private suspend fun refreshVersion() {
		val v = fetchUrl("android/version.json")
		if (v == null) return
		// A missing or undecodable version file returns early, leaving versionInfo as it was.
		val version = try {
			MenuJson.printer.decodeFromString(VersionInfo.serializer(), v)
		} catch (e: Throwable) {
			return
		}
		val bundledVersion = try {
			val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				packageInfo.longVersionCode
			} else {
				@Suppress("DEPRECATION") packageInfo.versionCode.toLong()
			}
		} catch (e: Throwable) {
			// If the installed version can't be read, MAX_VALUE makes the check below always
			// false, so no update is offered.
			Long.MAX_VALUE
		}
		// Example: installed 41 and served 42 shows the update unless "putOff" holds 42; served 41
		// or less clears it.
		versionInfo.value =
			if (version.code > bundledVersion && version.code != preferences.getLong("putOff", 0))
				version
			else
				null
	}

	/**
	 * Returns null when the item names no menu. A hit in menuMap skips the network; otherwise the
	 * path is fetched and parsed off the main thread, with parse errors giving null. A fetched
	 * menu is not added to menuMap.
	 */
	suspend fun resolveMenu(item: SearchableItem): Menu? {
		val f = item.menu ?: return null
		updater.update()
		val cached = menuMap[f]
		if (cached != null) return cached
		val json = fetchUrl(f) ?: return null
		return withContext(Dispatchers.Default) {
			try {
				MenuJson.parseSections(MenuJson.printer.parseToJsonElement(json))
			} catch (e: Throwable) {
				null
			}
		}
	}

	suspend fun refresh(force: Boolean) {
		val now = System.currentTimeMillis()
		// lastFetchTime is set before any network call, so a failed refresh still holds off
		// unforced calls for five minutes; e.g. a call four minutes later returns at once.
		if (!force && (now - lastFetchTime) < 5 * 60 * 1000L) return
		lastFetchTime = now

		refreshVersion()

		val feedJson = fetchUrl("app/feed.json") ?: return
		val page = withContext(Dispatchers.Default) {
			parseFeedPage(feedJson)
		}
		if (page == null) return

		// Versions compare as strings in character order, with null read as "". An equal version
		// is adopted again, so a refetch reapplies the same feed.
		if ((page.version ?: "") >= lastFeedVersion ?: "") {
			withContext(Dispatchers.IO) {
				keepFile("app/feed.json", feedJson)
			}
			feedItems = page.items
			lastFeedVersion = page.version
			baseUrl = page.baseUrl
			meta.value = page.meta
		}

		// The index is refetched while the version it last reported is below the feed's version;
		// its own version is what gets stored.
		if ((lastMenuVersion ?: "") < (page.version ?: "")) {
			val miJson = fetchUrl("app/menu-index.json")
			if (miJson != null) {
				val mi = withContext(Dispatchers.Default) {
					try {
						MenuJson.parseMenuIndex(miJson)
					} catch (e: Throwable) {
						null
					}
				}
				if (mi != null) {
					withContext(Dispatchers.IO) {
						keepFile("app/menu-index.json", miJson)
					}
					menuIndex.value = mi.second
					lastMenuVersion = mi.first
				}
			}
		}

		updater.update()

		// Menus are skipped once the held menus version is not older than the feed's.
		if ((menusVersion ?: "") >= (page.version ?: "")) return

		val menusJson = fetchUrl("app/menus.json") ?: return
		val fm = withContext(Dispatchers.Default) {
			try {
				MenuJson.parseMenus(menusJson)
			} catch (e: Throwable) {
				return@withContext null
			}
		}
		if (fm == null) return
		withContext(Dispatchers.IO) {
			keepFile("app/menus.json", menusJson)
		}
		menuMap = fm.second
		menusVersion = fm.first
	}

	/**
	 * Saves under only the part after the last '/', the same name fetchUrl reads back; write
	 * failures are ignored.
	 */
	private fun keepFile(name: String, text: String) =
		try {
			File(context.filesDir, name.substringAfterLast('/')).writeText(text)
		} catch (e: Throwable) {
		}

	/**
	 * GETs baseUrl + name off the main thread. When the server cannot be reached, the copy kept by
	 * the last good refresh is read back, then one bundled with the app; null when neither exists.
	 */
	private suspend fun fetchUrl(name: String): String? =
		withContext(Dispatchers.IO) {
			try {
				val connection = URL(baseUrl + name).openConnection() as HttpURLConnection
				try {
					// A non-200 status gives null just like an exception, so error responses also
					// fall through to the saved copy and the asset.
					if (connection.responseCode == 200) connection.inputStream.bufferedReader().use { it.readText() } else null
				} finally {
					connection.disconnect()
				}
			} catch (e: Throwable) {
				null
			} ?: readFile(name.substringAfterLast('/')) ?: readAsset(name)
		}

	companion object {

		/**
		 * Null text, undecodable JSON, a schemaVersion above 1 or an empty item list all give
		 * null, and refresh then stops with the current feed kept.
		 */
		fun parseFeedPage(text: String?): FeedPage? {
			if (text == null) return null
			val j = try {
				MenuJson.printer.decodeFromString(FeedPage.serializer(), text)
			} catch (e: Throwable) {
				null
			} ?: return null
			if (j.schemaVersion > 1) return null
			if (j.items.isEmpty()) return null
			return j
		}
	}
}
