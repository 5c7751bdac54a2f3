package app.graph

typealias ApiResponse2 = com.facebook.GraphResponse
