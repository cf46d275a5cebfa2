// Stand-in for an obfuscated androidx class (a Compose-style node); only the type.
package Q

class G0_2
