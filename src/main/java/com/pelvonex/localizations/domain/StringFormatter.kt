/*
 * Resolves localized strings from Lokalise-backed resources and renders Mustache templates with
 * either one string or a map of values. reload or refresh must run before any lookup, because both
 * lateinit fields are only assigned there. Each reload fetches fresh resources and replaces the
 * memoized id-to-string function, which discards its cache. Lookups by id, by name and with data
 * all go through that function, then through one of two compilers built on first use.
 */
package com.pelvonex.localizations.domain

import android.content.res.Resources

import com.samskivert.mustache.DefaultCollector
import com.samskivert.mustache.Mustache
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.IStringMemoizer
import com.pelvonex.monitoring.logger.ILogger

import javax.inject.Inject
import javax.inject.Singleton

import org.funktionale.memoization.memoize

@Singleton
internal class StringFormatter @Inject constructor(
    private val resourceProvider: LokaliseResourcesProvider,
    private val logger: ILogger
) : IStringFormatter, IStringMemoizer {


    /**
     * Results are memoized per id, and a failed lookup stays cached as an empty string until the
     * next reload or refresh.
     */
    private lateinit var getStringFromResources: (id: Int) -> String

    /**
     * Compiler for a single string value. Its collector ignores variable names, so every tag in
     * "Hi {{a}}, {{b}}" rendered with "Sam" gives "Hi Sam, Sam".
     */
    private val singleValueCompiler: Lazy<Mustache.Compiler> = lazy(LazyThreadSafetyMode.NONE) {
        // Every variable resolves to the string context itself, or to an empty string otherwise.
        val collector: DefaultCollector = object : DefaultCollector() {

            override fun createFetcher(context: Any?, name: String?): Mustache.VariableFetcher {
                return Mustache.VariableFetcher { ctx, _ ->
                    (ctx as? String) ?: ""
                }
            }
        }

        Mustache.compiler()
            .defaultValue("")
            .withCollector(collector)
    }

    /**
     * Compiler that looks names up in a map. "{{n}} items" with mapOf("n" to 3) gives "3 items",
     * and missing keys render as empty.
     */
    private val multipleValueCompiler: Lazy<Mustache.Compiler> = lazy(LazyThreadSafetyMode.NONE) {
        Mustache.compiler().defaultValue("")
    }

    private lateinit var resources: Resources

    private fun getSingleValueCompiler(): Mustache.Compiler {
        return singleValueCompiler.value
    }

    private fun getMultipleValueCompiler(): Mustache.Compiler {
        return multipleValueCompiler.value
    }

    /**
     * This must run before initializeStringFromResources is used, since the lookup closure reads
     * this field.
     */
    private fun loadResources() {
        resources = resourceProvider.getResources()
    }

    private fun initializeStringFromResources() {
        // Any lookup error, such as an unknown id, is logged with the resource entry name when it
        // resolves, and the result is an empty string.
        getStringFromResources = { id: Int ->
            try {
                resources.getString(id)
            } catch (ex: Exception) {
                val resourceName = resolveResourceName(id)
                logger.logWarningWithMessage(ex, "StringFormatter getStringFromResources for $resourceName")
                ""
            }
        }.memoize()
    }

    /**
     * This is only used to label warnings, so a failed name lookup is logged and yields an empty
     * string.
     */
    private fun resolveResourceName(id: Int): String {
        return try {
            resources.getResourceEntryName(id)
        } catch(ex: Exception) {
            logger.logWarningWithMessage(ex, "StringFormatter getStringFromResources getResourceEntryName for $id")
            ""
        }
    }

    /**
     * Same steps as refresh, exposed through IStringFormatter instead of IStringMemoizer.
     */
    override fun reload() {
        loadResources()
        initializeStringFromResources()
    }

    override fun refresh() {
        loadResources()
        initializeStringFromResources()
    }

    override fun getString(id: Int): String {
        return getStringFromResources(id)
    }

    /**
     * Any compile or render failure is logged and the result is an empty string.
     */
    override fun getString(format: String, value: String): String {
        return try {
            getSingleValueCompiler()
                .compile(format)
                .execute(value)
        } catch (ex: Exception) {
            logger.logWarningWithMessage(ex, "StringFormatter singleValueCompiler getString for format=$format and value=$value")
            ""
        }
    }

    /**
     * Any compile or render failure is logged and the result is an empty string.
     */
    override fun formatWithData(format: String, data: Map<*, *>): String {
        return try {
            getMultipleValueCompiler()
                .compile(format)
                .execute(data)
        } catch (ex: Exception) {
            logger.logWarningWithMessage(ex, "StringFormatter multipleValueCompiler getString for format=$format and data=$data")
            ""
        }
    }

    /**
     * The template text comes from the memoized resource lookup, so a missing id renders an empty
     * template.
     */
    override fun getStringWithData(id: Int, data: Map<*, *>): String {
        val format = getString(id)
        return formatWithData(format, data)
    }

    override fun getStringByName(name: String, packageName: String): String {
        // getIdentifier returns 0 for an unknown name, and the id-0 lookup then takes the logged
        // empty-string path.
        val id = resources.getIdentifier(name, "string", packageName)
        return getString(id)
    }

    /**
     * Every tag in the resource template is replaced by value, so "Hello {{name}}" with "Ana"
     * gives "Hello Ana".
     */
    override fun getFormattedString(id: Int, value: String): String {
        val format = getString(id)
        return getString(format, value)
    }
}
