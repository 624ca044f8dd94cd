package com.alnemex.yepukjyz

import io.flutter.embedding.android.FlutterActivity

/** 图标入口 Activity，行为与 FlutterActivity 相同。 */
class IconThree : FlutterActivity()
