package app.dynamiclinks

/**
 * Each read calls FirebaseDynamicLinks.getInstance() again; nothing is stored by this property.
 */
val com.google.firebase.Firebase.dynamicLinks: com.google.firebase.dynamiclinks.FirebaseDynamicLinks
    get() = com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance()
