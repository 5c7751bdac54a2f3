package a7

typealias d = kotlin.reflect.KDeclarationContainer
