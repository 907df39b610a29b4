// Run by gmavenplus-plugin at `initialize` (binds `project`, `session`, `log`).
// 1. album 2.1.3 was built for the old support library: the served jetifier rewrites its classes,
//    res XML and manifest to AndroidX (like AGP's android.enableJetifier), and the resolved
//    artifact is pointed at the result, which android-build.groovy then unpacks like any AAR.
// 2. kotlin-android-extensions is built for kotlin-compiler-embeddable, whose IntelliJ classes
//    live under org.jetbrains.kotlin.com.intellij; kotlin-maven-plugin runs the unshaded compiler,
//    so the jar is relocated to com.intellij and handed to kotlinc with -Xplugin.
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

File target = new File(project.build.directory)

File jetified = new File(target, 'jetified'); jetified.mkdirs()
def jetifier = Processor.@Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
    false, false, true, false, true, null)
project.artifacts.findAll { it.groupId == 'com.yanzhenjie' && it.artifactId == 'album' }.each { a ->
  File out = new File(jetified, a.file.name)
  if (!out.exists() || out.lastModified() < a.file.lastModified())
    jetifier.transform2([new FileMapping(a.file, out)] as Set, true, false)
  a.file = out
}

String kotlinVersion = project.properties.getProperty('kotlin.version')
File kae = new File(session.localRepository.basedir,
    "org/jetbrains/kotlin/kotlin-android-extensions/${kotlinVersion}/kotlin-android-extensions-${kotlinVersion}.jar")
File relocated = new File(target, 'kotlin-plugins/kotlin-android-extensions.jar')
if (!relocated.file || relocated.lastModified() < kae.lastModified()) {
  String from = 'org/jetbrains/kotlin/com/intellij/', to = 'com/intellij/'
  def remapper = new Remapper() {
    String map(String name) { name.startsWith(from) ? to + name.substring(from.length()) : name }
    Object mapValue(Object v) {
      v instanceof String && v.startsWith(from.replace('/', '.')) ? to.replace('/', '.') + v.substring(from.length()) : super.mapValue(v)
    }
  }
  relocated.parentFile.mkdirs()
  new ZipFile(kae).withCloseable { zin ->
    new ZipOutputStream(new FileOutputStream(relocated)).withCloseable { zout ->
      zin.entries().each { e ->
        if (e.directory) return
        byte[] bytes = zin.getInputStream(e).bytes
        String name = e.name
        if (name.endsWith('.class')) {
          ClassWriter w = new ClassWriter(0)
          new ClassReader(bytes).accept(new ClassRemapper(w, remapper), 0)
          bytes = w.toByteArray()
          name = remapper.map(name - '.class') + '.class'
        }
        zout.putNextEntry(new ZipEntry(name))
        zout.write(bytes)
        zout.closeEntry()
      }
    }
  }
  log.info("relocated ${kae.name} -> ${relocated}")
}
