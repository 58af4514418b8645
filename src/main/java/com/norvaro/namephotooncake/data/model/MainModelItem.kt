package com.norvaro.namephotooncake.data.model

/** One entry of the Firebase-era content list that FirebaseHelper parses; nothing reads its fields. */
class MainModelItem
