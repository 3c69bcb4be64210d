// Stand-in for Dynatrace's com.dynatrace.agent.lifecycle.util.AppStartupLogger (OneAgent SDK, not
// served by any registry): developer log lines about an app start.
package com.dynatrace.agent.lifecycle.util

import com.dynatrace.agent.lifecycle.model.AppStartupInstant
import com.dynatrace.agent.lifecycle.model.AppStartupType
import com.dynatrace.android.agent.util.Utility

internal class AppStartupLogger {
    fun logApplicationStartupBegin(type: AppStartupType, startTime: Long) {
        Utility.devLog(TAG, "${type.value} start began at $startTime")
    }

    fun logPhase(type: AppStartupType, from: AppStartupInstant, to: AppStartupInstant) {
        Utility.devLog(TAG, "${type.value} start: ${from.type.value} -> ${to.type.value} took ${to.time - from.time} ms")
    }

    fun logApplicationStartupCancel(type: AppStartupType) {
        Utility.devLog(TAG, "${type.value} start cancelled")
    }

    fun logApplicationStartup(type: AppStartupType, startTime: Long, endTime: Long) {
        Utility.devLog(TAG, "${type.value} start took ${endTime - startTime} ms")
    }

    private companion object {
        const val TAG = "dtxLifecycle"
    }
}
