/*
 * Holds a saved file's title, path and Long date value.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.model

class Files(var title: String, var path: String, var date: Long)
