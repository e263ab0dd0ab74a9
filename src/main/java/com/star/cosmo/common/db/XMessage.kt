/*
 * Carries one business message between two ids and parses its attach JSON into a typed object on
 * demand; call buildAttach first, then check isInit before reading attachObject.
 */
package com.star.cosmo.common.db

import com.blankj.utilcode.util.GsonUtils as JsonUtils

/**
 * 业务数据
 */
data class XMessage constructor(
    val uid: Int,
    val fromId: Int,
    val toId: Int,
    val businessType: Int,
    val createTime: Long,
    val remark: String,
    val attach: String,
) {
    lateinit var attachObject: Any
    fun buildAttach() {
        // An empty attach, like a failed parse, leaves attachObject unset, so isInit stays false.
        if (attach.isEmpty()) return
        // The attach JSON is parsed into a body type chosen by businessType
        val obj = try {
            if (businessType == 13) {
                JsonUtils.fromJson(attach, AttachBody::class.java)
            } else if (businessType == 28) {
                JsonUtils.fromJson(attach, Order::class.java)
            } else {
                // Every other business type, unknown ones included, is parsed as the attention
                // body.
                JsonUtils.fromJson(attach, AttachAttentionBody::class.java)
            }
        } catch (e: Throwable) {
            // The failure is printed and swallowed, and the elvis return skips the assignment.
            e.printStackTrace(); null
        } ?: return
        attachObject = obj
    }

    val isInit get() = ::attachObject.isInitialized
}
