package com.dorreto.monimobile.database.dao.alarm

/**
 * The rows a widget's idLogin points at, as the widget DAOs' queries name them: the logins of the
 * stored sessions.
 */
internal object ModuleEntity {
    const val TABLE_NAME = "SESSION"
    const val FIELD_ID = "idLogin"
}
