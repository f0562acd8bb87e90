package com.ralbenex.photoretouch.shared.support.holder

/**
 * 组件持有者；DatabaseFactory 只创建它
 */
class ComponentHolder
