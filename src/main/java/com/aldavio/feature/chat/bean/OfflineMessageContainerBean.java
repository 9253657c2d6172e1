/*
 * Wraps one OfflineMessageBean in a public entity field, which is null until assigned.
 */
package com.aldavio.feature.chat.bean;

public class OfflineMessageContainerBean {

    public OfflineMessageBean entity;

}
