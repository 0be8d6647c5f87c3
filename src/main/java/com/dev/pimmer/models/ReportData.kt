/*
 * Wraps a single ReportRequest under the property data; it has no default, so one must be
 * supplied.
 */
package com.dev.pimmer.models

data class ReportData(
    val data: ReportRequest
)
