package app.io

typealias FileSource = okio.Source
typealias FileSink = okio.Sink
