/*
 * Binds each server row and starts a coroutine in the hosting activity's lifecycleScope to show a
 * latency value for it. The coroutine lives as long as the activity, not the row.
 */
package com.dalretec.ladder.ui.adapter

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalretec.ladder.R
import com.dalretec.ladder.data.bean.ServerBean
import com.dalretec.ladder.databinding.AdapterServerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ServerAdapter :
    BaseQuickAdapter<ServerBean, BaseDataBindingHolder<AdapterServerBinding>>(R.layout.adapter_server) {

    override fun convert(holder: BaseDataBindingHolder<AdapterServerBinding>, item: ServerBean) {
        holder.dataBinding?.apply {
            server = item
            executePendingBindings()
            var sendRecord=""
            (recyclerView.context as AppCompatActivity).lifecycleScope.launch {
                 flow{
                     emit(sendRecord)
                 }.flowOn(Dispatchers.IO).collect {
                     if (it!=sendRecord){
                         // A non-numeric or empty string throws NumberFormatException here.
                         // Surrounding whitespace is allowed.
                         val latency = it.trim().toDouble()
                         latencyText.text="${it}ms"
                         // Under 200 gets the first color, 200 to 399 the second, and 400 and up
                         // the third. For example, "250" shows "250ms" in the second color.
                         val color=if (latency<200)Color.parseColor("#1EC732") else if (latency<400)Color.parseColor("#F0AF24") else Color.parseColor("#FF6600")
                         latencyText.setTextColor(color)
                     }
                 }

            }

        }
    }

}
