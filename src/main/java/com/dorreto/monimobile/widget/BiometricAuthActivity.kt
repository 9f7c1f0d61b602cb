/*
 * Shows a system authentication prompt for a widget receiver and, on success, sends an explicit
 * BIOMETRIC_SUCCESS broadcast back to the receiver named in the launching intent's
 * "receiver_class" extra. onCreate builds the BiometricPrompt with a main-thread callback, then
 * the PromptInfo, and only then calls authenticate, so promptInfo is set before any callback reads
 * it. On success the launching intent's extras are copied under the key names each known receiver
 * reads, while errors and cancellation just close the activity. Each path that ends the prompt
 * calls finishAndRemoveTask.
 */
package com.dorreto.monimobile.widget

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import com.dorreto.monimobile.R
import com.dorreto.monimobile.widget.activation.ActivationWidget
import com.dorreto.monimobile.widget.alarm.AlarmWidgetReceiver
import com.dorreto.monimobile.widget.digitalkey.DigitalKeyWidget

import java.util.concurrent.Executor

class BiometricAuthActivity : AppCompatActivity() {

    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * Main-thread executor, so the callbacks below run on the UI thread and can finish the
     * activity directly.
     */
    private lateinit var executor : Executor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        executor = ContextCompat.getMainExecutor(this)

        biometricPrompt = BiometricPrompt(this, executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    // Cancellation and every other error end the same way; only the non-cancel
                    // case is logged with its code and message.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                            finishAndRemoveTask()
                        } else {
                            Log.d("BiometricAuth", "onAuthenticationSucceeded: ERROR errorCode: $errorCode errString: $errString")
                            finishAndRemoveTask()
                        }
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)

                        Log.d("BiometricAuth", "onAuthenticationSucceeded: SUCCESS")

                        // A missing receiver_class extra skips the broadcast but still reaches
                        // finishAndRemoveTask at the end of this method.
                        val receiverClassName = intent.getStringExtra("receiver_class")
                        receiverClassName?.let {
                            try {
                                // The class is looked up by name so the intent can target it
                                // explicitly; an unknown name goes to the catch below, is logged,
                                // and nothing is sent.
                                val receiverClass = Class.forName(receiverClassName!!)
                                val broadcastIntent = Intent(applicationContext, receiverClass).apply {
                                    action = "com.dorreto.monimobile.BIOMETRIC_SUCCESS"
                                    // Each branch copies extras from the launching intent into the
                                    // broadcast; a class name that matches no branch gets a
                                    // broadcast carrying only the action.
                                    if (receiverClassName == ActivationWidget::class.java.name)
                                    {
                                        // A missing Action becomes -1 here, a missing login an
                                        // empty string, and missing codes 0.
                                        val action = intent.getIntExtra("Action", -1)
                                        val activationLogin = intent.getStringExtra("ActivationWidgetItemActivationLogin") ?: ""
                                        val customerCode = intent.getIntExtra("ActivationWidgetItemCustomerCode", 0)
                                        val activationCode = intent.getIntExtra("ActivationWidgetItemActivationCode", 0)

                                        putExtra("Action", action)
                                        putExtra("ActivationWidgetItemActivationLogin", activationLogin)
                                        putExtra("ActivationWidgetItemCustomerCode", customerCode)
                                        putExtra("ActivationWidgetItemActivationCode", activationCode)
                                    }
                                    else if (receiverClassName == AlarmWidgetReceiver::class.java.name)
                                    {
                                        // Alarm extras arrive under the short names that
                                        // AlarmWidgetReceiver.openBiometry writes and leave under
                                        // the AlarmWidgetItem keys its BIOMETRIC_SUCCESS branch
                                        // reads, e.g. "partition"=2 goes out as
                                        // "AlarmWidgetItemPartition"=2.
                                        val partition = intent.getIntExtra("partition", 0)
                                        val centralCode = intent.getIntExtra("centralCode",0)
                                        val customerCode = intent.getIntExtra("customerCode",0)

                                        putExtra("AlarmWidgetItemPartition",partition)
                                        putExtra("AlarmWidgetItemCentralCode",centralCode)
                                        putExtra("AlarmWidgetItemCustomerCode",customerCode)
                                    }
                                    else if (receiverClassName == DigitalKeyWidget::class.java.name)
                                    {
                                        // Here a missing Action defaults to 0, not -1, and both
                                        // codes are read and re-sent as Short, so the receiver has
                                        // to read them back as Short.
                                        val action = intent.getIntExtra("Action", 0)
                                        val activationLogin = intent.getStringExtra("DigitalKeyWidgetItemActivationLogin") ?: ""
                                        val customerCode = intent.getIntExtra("DigitalKeyWidgetItemCustomerCode", 0)
                                        val activationCode = intent.getShortExtra("DigitalKeyWidgetItemActivationCode", 0)
                                        val digitalKeyCode = intent.getShortExtra("DigitalKeyWidgetItemDigitalKeyCode", 0)

                                        putExtra("Action", action)
                                        putExtra("DigitalKeyWidgetItemActivationLogin", activationLogin)
                                        putExtra("DigitalKeyWidgetItemCustomerCode", customerCode)
                                        putExtra("DigitalKeyWidgetItemActivationCode", activationCode)
                                        putExtra("DigitalKeyWidgetItemDigitalKeyCode", digitalKeyCode)
                                    }
                                }
                                sendBroadcast(broadcastIntent)
                            } catch (e: ClassNotFoundException) {
                                e.printStackTrace()
                                Log.e("BiometricAuth", "Class not found: $receiverClassName")
                            }
                        }

                        finishAndRemoveTask()
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()

                        // A rejected attempt does not end the activity; authenticate is called
                        // again with the same promptInfo.
                        Log.d("BiometricAuth", "onAuthenticationSucceeded: FAIL")

                        biometricPrompt.authenticate(promptInfo)
                    }
                })

        // Strong or weak biometrics and the device PIN, pattern or password are all accepted; no
        // negative button is set, which the library requires whenever DEVICE_CREDENTIAL is
        // allowed.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.app_name))
            .setSubtitle(getString(R.string.wd_login_biometry_message))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG or
                    BiometricManager.Authenticators.DEVICE_CREDENTIAL or
                    BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .build()

        val biometricManager = BiometricManager.from(this)
        // Only weak biometrics are probed, and the result is only logged; the prompt below is
        // shown whatever this returns.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS ->
                Log.d("BiometricAuth", "onAuthenticationSucceeded: CAN_AUTH")
            else ->
                Log.d("BiometricAuth", "onAuthenticationSucceeded: CANNOT_AUTH")

        }
        biometricPrompt.authenticate(promptInfo)

    }
}
