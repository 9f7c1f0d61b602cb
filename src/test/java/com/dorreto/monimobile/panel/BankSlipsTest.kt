package com.dorreto.monimobile.panel

import android.content.ClipboardManager
import android.widget.TextView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.view.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 11, job 4: the customer's bank slips from the BANKSSLIPS shortcut, through the HTTP stand-in. */
@RunWith(RobolectricTestRunner::class)
class BankSlipsTest {
    private lateinit var host: AppHost

    @Before
    fun setUp() {
        host = AppHost()
    }

    @After
    fun tearDown() = host.close()

    @Test
    fun listsTheSlipsAndCopiesTheTypedLine() {
        host.loginAndOpen(Shortcut.Type.BANKSSLIPS, R.id.UIBankSlips)
        host.activity.findViewById<android.view.View>(R.id.tvSelectAccount).performClick()
        host.pickCustomer("Loja Centro")
        val list = host.list(R.id.rvBankSlips, 2)
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView
        val line = item.findViewById<TextView>(R.id.tvTypedLine).text.toString()
        assert(line.startsWith("34191.79001")) { line }
        item.findViewById<android.view.View>(R.id.ivCopyBarCode).performClick()
        val clipboard = host.activity.getSystemService(ClipboardManager::class.java)
        assertEquals(line, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
