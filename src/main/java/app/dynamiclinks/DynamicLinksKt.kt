package app.dynamiclinks

/**
 * Each read calls vf.a_2.b() again; nothing is stored by this property.
 */
val ch.a_2.dynamicLinks: vf.a_2
    get() = vf.a_2.b()
