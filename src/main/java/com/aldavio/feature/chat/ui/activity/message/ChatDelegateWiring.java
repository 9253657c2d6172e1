package com.aldavio.feature.chat.ui.activity.message;

/**
 * 聊天页各委托回调实现（ChatDelegateWiring$1 ~ ChatDelegateWiring$17）的外层类。
 */
final class ChatDelegateWiring {
}
