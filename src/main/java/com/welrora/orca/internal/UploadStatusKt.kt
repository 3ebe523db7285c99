/*
 * NotRequired and Uploaded count as done. A null status is judged by the fallback instead.
 */
package com.welrora.orca.internal

private val doneStates = setOf(
    UploadStatus.NotRequired,
    UploadStatus.Uploaded
)

public val UploadStatus.isDone: Boolean
    get() = this in doneStates

/**
 * With the default None fallback a null status is not done, since None is not in doneStates.
 */
public fun UploadStatus?.isDoneOrFallback(
    fallback: UploadStatus = UploadStatus.None
): Boolean = (this ?: fallback).isDone
