package com.dorreto.monimobile.viewmodel.shortcut

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.viewmodel.dialog.VMOrganizerList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VMShortcut : VMOrganizerList<Shortcut>() {

    companion object {
        /**
         * Shortcuts que aparecem por default para os usuários, na ordem padrão
         */
        val DEFAULT_SHORTCUTS = arrayOf(
            Shortcut.Type.HOME,
            Shortcut.Type.SURVEYS,
            Shortcut.Type.MESSAGES,
            Shortcut.Type.EVENTS,
            Shortcut.Type.ALARMS,
            Shortcut.Type.ACTIVATIONS,
            Shortcut.Type.DIGITALKEYS,
            Shortcut.Type.CAMERAS,
            Shortcut.Type.REALTIES,
            Shortcut.Type.BANKSSLIPS,
            Shortcut.Type.SERVICE_ORDER,
            Shortcut.Type.MY_AREA,
            Shortcut.Type.ABOUT
        )
    }

    /**
     * Propriedade para auxiliar a comunicação de qual [Shortcut] ocorreu clique
     * */
    var lastShortcutSelected: Int = -1

    /**
     * True while the shortcut explanation is open; its close button clears it.
     */
    private val _knowMore = MutableLiveData(false)
    val knowMore: LiveData<Boolean> = _knowMore

    fun setKnowMore(value: Boolean) {
        _knowMore.value = value
    }

    val visible: LiveData<List<Shortcut>> =
        list.map { data ->
            data.filter { it.visible }
        }

    val hidden: LiveData<List<Shortcut>> =
        list.map { data ->
            data.filter { !it.visible }
        }

    override suspend fun loadingList(): MutableList<Shortcut> {
        val dao = AppDataBase.getInstance().shortcutDao()
        //Retorno e sort da Shortcuts ja pressentes no banco local
        val data = withContext(Dispatchers.IO) {
            // Boolean sorts false before true, so hidden rows come first and data.last() is the
            // highest-ordered visible row when any is visible.
            dao.all()
                .sortedWith(compareBy(Shortcut::visible, Shortcut::order))
                .toMutableList()
        }

        // Criação da lista de tipos de Shortcuts não pressentes no banco
        val missingData = Shortcut.Type.values().toList().filter { shortcutType ->
            data.none { it.type == shortcutType }
        }.toMutableList()

        // Coloca primeiro os tipos ausentes que fazem parte de DEFAULT_SHORTCUTS, na ordem padrão
        val orderedMissingData = arrayListOf<Shortcut.Type>()
        // Missing types that are in DEFAULT_SHORTCUTS are moved to the front in their default
        // order; the rest keep enum order. Missing [X, EVENTS, HOME] becomes [HOME, EVENTS, X].
        if (missingData.isNotEmpty()) {

            DEFAULT_SHORTCUTS.forEach { shortcutType ->
                val pos = missingData.indexOf(shortcutType)
                if (pos > -1) {
                    orderedMissingData.add(shortcutType)
                    missingData.removeAt(pos)
                }
            }
            // Inserting at index 0 in reverse keeps the default order at the head.
            orderedMissingData.reversed().forEach { shortcutType ->
                missingData.add(0, shortcutType)
            }
        }

        var order: Int = if (data.isNotEmpty()) {
            data.last().order + 1
        } else {
            1
        }
        missingData.forEach { shortcutType ->
            val shortcut = Shortcut(shortcutType, order++, shortcutType in DEFAULT_SHORTCUTS)
            data.add(shortcut)
        }

        // Visible shortcuts come first here, unlike the first sort, so the renumbering below gives
        // visible items the lowest orders.
        val orderedShortcuts = data.sortedWith(compareBy({ !it.visible }, { it.order })).toMutableList()

        // Orders are rewritten as a gapless 1..n sequence on every load.
        order = 1
        // Inserção de todas as Shortcut padrão e atualização das pressentes com a nova ordem
        // Insere as recém criadas na lista de Shortcuts para ser inserida
        withContext(Dispatchers.IO) {
            orderedShortcuts.forEach { item ->
                item.order = order++
                if (missingData.contains(item.type)) {
                    dao.insert(item)
                } else {
                    dao.update(item)
                }
            }
        }

        return orderedShortcuts
    }

    /**
     * This only updates, so every item must already have been stored by loadingList.
     */
    override suspend fun savingList(value: List<Shortcut>) {
        val dao = AppDataBase.getInstance().shortcutDao()
        withContext(Dispatchers.IO) {
            value.forEach {
                dao.update(it)
            }
        }
    }

    fun move(type: Shortcut.Type, to: Int) {
        val shortcut = list.value?.firstOrNull { it.type == type }?:return

        // The first hidden item marks where the hidden section begins; a drop exactly on that
        // position leaves visibility unchanged.
        val hiddenTitle = list.value?.firstOrNull { !it.visible }
        val hiddenTitlePosition = list.value?.indexOf(hiddenTitle)?:-1

        val index = list.value?.indexOf(shortcut)
        index?.let {

            // With no hidden item, visibility is never changed by a move.
            if (hiddenTitlePosition > -1){
                if (to > hiddenTitlePosition){
                    shortcut.visible = false
                } else if (to < hiddenTitlePosition){
                    shortcut.visible = true
                }
            }
            move(it, to)
        }
    }

    fun getShortcut(type: Shortcut.Type) =
        list.value?.firstOrNull { it.type == type }
}
