package v6

typealias a_2 = kotlin.jvm.internal.markers.KMappedMarker
